/*
 * Shows the token list as one flat RecyclerView list that mixes section headers and token rows,
 * choosing a row layout for each position by whether the entry is a header. A token row shows the
 * name, serial number, a coloured status label and the last login. It also has an action button
 * whose label and handler depend on the token's status, and a popup options menu whose menu
 * resource depends on whether the token is the current one. Every user choice is passed to the
 * TokenActionsListener given at construction; the adapter changes no token state itself.
 * updateData diffs the held list against a new one, refills the held list in place, then sends
 * only the resulting change notifications.
 */
package com.taltevio.erste.ui.token.management;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.fingerprint.FingerprintStatus;
import com.taltevio.erste.data.models.token.TokenStatus;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ListItemTokenBinding;
import com.taltevio.erste.databinding.ListItemTokenHeaderBinding;

import androidx.core.content.ContextCompat;

import java.util.List;

import timber.log.Timber;

public class TokenListAdapter extends RecyclerView.Adapter {

    /**
     * The two view type values only need to differ from each other: getItemViewType returns them
     * and onCreateViewHolder branches on them, and any value other than the header type gets a
     * token row.
     */
    private static final int VIEW_TYPE_HEADER = 420;
    private static final int VIEW_TYPE_ITEM = 421;


    /**
     * Compares two list snapshots for DiffUtil. Two entries count as the same item when they have
     * the same concrete class and the same header label or token serial number; their contents are
     * then compared with equals.
     */
    private static class DiffCallback extends DiffUtil.Callback {

        private final List<TokenItem> oldList;
        private final List<TokenItem> newList;

        DiffCallback(List<TokenItem> oldList, List<TokenItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            // Relies on TokenItem's equals, so an item whose equals reports a difference is
            // rebound in place rather than removed and reinserted.
            return oldList.get(oldPos).equals(newList.get(newPos));
        }

        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            TokenItem oldObj = oldList.get(oldPos);
            TokenItem newObj = newList.get(newPos);
            // Checking the class first makes the casts below match, and it means a header and a
            // token row at the same position are never paired.
            if (!(oldObj.getClass().equals(newObj.getClass()))) {
                return false;
            }
            if (oldObj instanceof TokenHeaderItem) {
                return ((TokenHeaderItem) oldObj).getLabel().equals(((TokenHeaderItem) newObj).getLabel());
            } else {
                // Tokens are matched by serial number. A renamed token or one whose status changed
                // stays the same item with changed contents, instead of being treated as a removal
                // plus an insertion.
                return ((TokenModelItem) oldObj).getToken().getSerialNumber().equals(
                        ((TokenModelItem) newObj).getToken().getSerialNumber());
            }
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }

    /**
     * Holds the header row binding; binding a header only sets its label text.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ListItemTokenHeaderBinding binding;

        HeaderViewHolder(@NonNull ListItemTokenHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TokenHeaderItem headerItem) {
            binding.label.setText(headerItem.getLabel());
        }

    }

    /**
     * Holds one token row. Because holders are recycled, bind sets the visibility of every
     * conditional view on each call so nothing carries over from the previous token.
     */
    class TokenViewHolder extends RecyclerView.ViewHolder {

        private final ListItemTokenBinding binding;

        /**
         * Replaced on each bind that builds a menu. The options click listener reads this field
         * when clicked, so it shows the menu from the latest bind.
         */
        private PopupMenu optionsMenu;

        TokenViewHolder(@NonNull ListItemTokenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hides the item when fingerprint is NOT_AVAILABLE. ENABLED gets the disable title and
         * DISABLED gets the enable title; any other status keeps the title from the menu resource.
         */
        private void initFingerprintOption(final TokenModel token, MenuItem fingerprintOption) {
            fingerprintOption.setVisible(token.getFingerprintStatus() != FingerprintStatus.NOT_AVAILABLE);
            if (token.getFingerprintStatus() == FingerprintStatus.ENABLED) {
                fingerprintOption.setTitle(R.string.disable_touch_id_login);
            } else if (token.getFingerprintStatus() == FingerprintStatus.DISABLED) {
                fingerprintOption.setTitle(R.string.enable_touch_id_login);
            }
        }

        /**
         * Makes the options button visible again, since a previous INACTIVE bind may have set it
         * to GONE. It then builds a popup anchored to optionsMenuAnchor and aligned to the end.
         * Each known item id maps to exactly one listener call, and only delete passes the row's
         * token. An unknown id returns false, so the click is not consumed.
         */
        private void initOptionsMenu(final TokenModel token, @MenuRes int menuRes) {
            binding.options.setVisibility(View.VISIBLE);
            // Setting this before the menu exists is fine because the lambda reads optionsMenu
            // only when clicked.
            binding.options.setOnClickListener(view -> optionsMenu.show());

            optionsMenu = new PopupMenu(itemView.getContext(), binding.optionsMenuAnchor, Gravity.END);
            optionsMenu.inflate(menuRes);
            optionsMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.changePin) {
                    listener.onChangeCurrentTokenPin();
                    return true;
                } else if (item.getItemId() == R.id.changeName) {
                    listener.onChangeCurrentTokenName();
                    return true;
                } else if (item.getItemId() == R.id.delete) {
                    listener.onDeleteToken(token);
                    return true;
                } else if (item.getItemId() == R.id.changeFingerprintStatus) {
                    listener.onChangeFingerprintStatus();
                    return true;
                }
                return false;
            });
        }

        /**
         * Current tokens get no action: the button is made INVISIBLE here, and bind later makes it
         * GONE. Other tokens map ACTIVE to block, BLOCKED to unblock and INACTIVE to delete. A
         * status outside these three is only logged and no label or handler is chosen.
         */
        private void showAction(final TokenModel token) {
            View.OnClickListener actionListener = null;
            int actionLabel = 0;

            if (token.isCurrent()) {
                binding.action.setVisibility(View.INVISIBLE);
            } else {
                binding.action.setVisibility(View.VISIBLE);
                switch (token.getStatus()) {
                    case ACTIVE:
                        actionLabel = R.string.mtoken_block;
                        actionListener = view -> listener.onBlockToken(token);
                        break;
                    case BLOCKED:
                        actionLabel = R.string.unblock;
                        actionListener = view -> listener.onEnableToken(token);
                        break;
                    case INACTIVE:
                        actionLabel = R.string.delete;
                        actionListener = view -> listener.onDeleteToken(token);
                        break;
                    default:
                        Timber.w("Unknown token status [%s]", token.getStatus());
                        break;
                }
                binding.action.setText(actionLabel);
                binding.action.setOnClickListener(actionListener);
            }
        }

        private void showLastLogin(final TokenModel token) {
            // Shown only for a non-current token with a non-empty last login. The label and the
            // value are toggled together, so both are hidden on recycled rows that don't qualify.
            if (!token.isCurrent() && StringUtils.isNotEmpty(token.getLastLogin())) {
                binding.lastLogin.setText(token.getLastLogin());
                binding.lastLoginLabel.setVisibility(View.VISIBLE);
                binding.lastLogin.setVisibility(View.VISIBLE);
            } else {
                binding.lastLoginLabel.setVisibility(View.GONE);
                binding.lastLogin.setVisibility(View.GONE);
            }
        }

        /**
         * The text and the colour both come from resources held by the TokenStatus value; the
         * colour is resolved against the item view's context.
         */
        private void showStatus(final TokenStatus status) {
            binding.status.setTextColor(ContextCompat.getColor(itemView.getContext(), status.getLabelColorRes()));
            binding.status.setText(status.getLabelTextRes());
        }

        /**
         * Order matters: the base fields and helpers run first, then the current/other branch
         * overrides what it needs. For example, for the current token it turns showAction's
         * INVISIBLE action button into GONE.
         */
        void bind(final TokenModel token) {
            if (StringUtils.isNotEmpty(token.getDisplayName())) {
                binding.displayName.setText(token.getDisplayName());
                binding.displayName.setVisibility(View.VISIBLE);
            } else {
                binding.displayName.setVisibility(View.GONE);
            }
            binding.serialNumber.setText(token.getSerialNumber());

            showStatus(token.getStatus());
            showLastLogin(token);
            showAction(token);

            if (token.isCurrent()) {
                initOptionsMenu(token, R.menu.token_options_current);
                final MenuItem changeFingerprintStatusMenuItem =
                        optionsMenu.getMenu().findItem(R.id.changeFingerprintStatus);
                initFingerprintOption(token, changeFingerprintStatusMenuItem);
                binding.divider.setVisibility(View.INVISIBLE);
                binding.action.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
                // Inactive non-current tokens get no options menu at all; their only action is
                // delete, through the action button.
                if (token.getStatus() != TokenStatus.INACTIVE) {
                    initOptionsMenu(token, R.menu.token_options_other);
                } else {
                    binding.options.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * The caller's list is kept and later cleared and refilled by updateData, so it must be
     * mutable. It is also the list DiffCallback reads as the old snapshot.
     */
    private final List<TokenItem> tokenList;

    /**
     * Receives every user action from the rows and menus.
     */
    private final TokenActionsListener listener;


    public TokenListAdapter(final List<TokenItem> tokenList, final TokenActionsListener listener) {
        this.tokenList = tokenList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tokenList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a TokenHeaderItem is treated as a token row, and onBindViewHolder
        // casts it to TokenModelItem.
        return tokenList.get(position) instanceof TokenHeaderItem ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type follows from the view type chosen for this position, so the cast of the
        // list entry matches it.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((TokenHeaderItem) tokenList.get(position));
        } else {
            ((TokenViewHolder) holder).bind(((TokenModelItem) tokenList.get(position)).getToken());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // The parent is passed so the inflated view gets its layout params, but it is not
            // attached, because RecyclerView attaches it itself.
            return new HeaderViewHolder(ListItemTokenHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new TokenViewHolder(ListItemTokenBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * The diff must be calculated before the list is cleared, because DiffCallback holds a
     * reference to tokenList as the old list. Updates are dispatched only after the refill, so the
     * notifications match the data. Example: going from [header, A, header, B, C] to [header, A,
     * header, B] gives one removal at position 4.
     */
    public void updateData(final List<TokenItem> tokenItemList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(tokenList, tokenItemList));
        tokenList.clear();
        tokenList.addAll(tokenItemList);
        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * The three callbacks that take a token act on that row's token; the others act on the current
     * token.
     */
    public interface TokenActionsListener {
        void onBlockToken(TokenModel token);

        void onChangeCurrentTokenName();

        void onChangeCurrentTokenPin();

        void onChangeFingerprintStatus();

        void onDeleteToken(TokenModel token);

        void onEnableToken(TokenModel token);
    }

}
