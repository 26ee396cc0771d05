package net.altalin.help.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taltevio.erste.databinding.HelpViewPageBinding;

/**
 * One help page: an image and its message, with the swipe hint as a second line when one is
 * given. A resource id of 0 leaves that part out.
 */
public class HelpFragment extends Fragment {

    private static final String MESSAGE_ID = "message_id";
    private static final String IMAGE_ID = "image_id";
    private static final String SWIPE_MESSAGE_ID = "swipe_message_id";

    public static HelpFragment newInstance(int messageId, int imageId, int swipeMessageId) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putInt(MESSAGE_ID, messageId);
        args.putInt(IMAGE_ID, imageId);
        args.putInt(SWIPE_MESSAGE_ID, swipeMessageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpViewPageBinding binding = HelpViewPageBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        if (args.getInt(IMAGE_ID) != 0) {
            binding.helpImage.setImageResource(args.getInt(IMAGE_ID));
        }
        StringBuilder message = new StringBuilder();
        for (String key : new String[]{MESSAGE_ID, SWIPE_MESSAGE_ID}) {
            if (args.getInt(key) != 0) {
                message.append(message.length() > 0 ? "\n" : "").append(getString(args.getInt(key)));
            }
        }
        binding.helpMessage.setText(message);
        return binding.getRoot();
    }
}
