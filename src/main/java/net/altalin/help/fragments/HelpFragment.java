package net.altalin.help.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One help page: an image, its message and, when given, the swipe hint below. A resource id of 0
 * leaves that part out.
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
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        int imageId = requireArguments().getInt(IMAGE_ID);
        if (imageId != 0) {
            ImageView image = new ImageView(inflater.getContext());
            image.setImageResource(imageId);
            page.addView(image);
        }
        for (String key : new String[]{MESSAGE_ID, SWIPE_MESSAGE_ID}) {
            int textId = requireArguments().getInt(key);
            if (textId != 0) {
                TextView text = new TextView(inflater.getContext());
                text.setGravity(Gravity.CENTER);
                text.setText(textId);
                page.addView(text);
            }
        }
        return page;
    }
}
