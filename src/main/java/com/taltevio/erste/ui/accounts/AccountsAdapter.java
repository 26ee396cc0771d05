/*
 * Feeds a RecyclerView that mixes account rows with optional promotional rows: a list of CRM
 * banners, one marketplace loan widget and one products banner. Positions are laid out in a fixed
 * order: first banner, loan widget, accounts, remaining banners, then the products banner.
 * getItemCount, getItemViewType, getAccountPosition and getBannerPosition must all agree on that
 * order. onCreateViewHolder builds one holder class per view type, and onBindViewHolder maps each
 * position back to a list index. Banner rows sit in swipe layouts tracked by the inherited
 * mItemManger, and the show and remove methods update the data and send matching change
 * notifications.
 */
package com.taltevio.erste.ui.accounts;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.taltevio.erste.R;
import com.taltevio.erste.data.models.crm.Banner;
import com.taltevio.erste.data.models.products.OffersBanner;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.storage.PreferencesImpl;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ListItemAccountBinding;
import com.taltevio.erste.databinding.PredictiveAnalyticsWidgetBinding;
import com.taltevio.erste.databinding.ViewBannerComplexBinding;
import com.taltevio.erste.databinding.ViewBannerVisualOnlyBinding;
import com.taltevio.erste.databinding.ViewCtaBannerBinding;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.marketplace.widget.MarketplaceResponseItemUI;
import com.taltevio.erste.ui.shared.utils.IbanUtilsKt;
import com.taltevio.erste.ui.shared.utils.ImageUtils;
import com.taltevio.smartbanking.models.Account;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * View type keys; only equality matters, and each one maps to one holder class in
     * onCreateViewHolder.
     */
    private static final int VIEW_TYPE_ACCOUNT = 0;
    private static final int VIEW_TYPE_BANNER_VISUAL_ONLY = 3;
    private static final int VIEW_TYPE_BANNER_COMPLEX = 4;
    private static final int VIEW_TYPE_BANNER_PRODUCTS = 5;
    private static final int VIEW_TYPE_ONLINE_FINANCING = 6;
    private static final int VIEW_VALIDATION_PERIOD = 30;
    /**
     * Added to the chevron's current rotation on each toggle, so it alternates between pointing
     * down and up.
     */
    private static final float EXPAND_ROTATION_DEGREES = 180f;
    private final AccountClickListener clickListener;
    /**
     * Replaced as a whole by setData.
     */
    private List<Account> accountList;
    /**
     * Starts empty so hasBanners and the position arithmetic work before showBanners is called;
     * showBanners then keeps the caller's list itself, and removeBanner removes from that same
     * list.
     */
    private List<Banner> bannerList = new ArrayList<>();
    /**
     * Set at most once, by showLoanProduct; when non-null it takes one row, just below the first
     * banner or at the top.
     */
    private MarketplaceResponseItemUI marketplaceProduct;
    /**
     * Set at most once, by showProductsBanner; when non-null it is the last row.
     */
    private OffersBanner productsBanner;
    private OnLoanCreditItemListener onLoanCreditSelectedListener;
    private View.OnClickListener onProductsBannerClickListener;
    /**
     * Holds whether the loan widget's detail section is expanded, so the choice survives
     * rebinding.
     */
    private final Preferences preferences;

    private OnBannerDismissedListener onBannerDismissedListener;
    private OnBannerSelectedListener onBannerSelectedListener;

    public AccountsAdapter (Context context, List<Account> accountList,
                            AccountClickListener clickListener) {

        preferences = new PreferencesImpl(context);

        // A null list becomes an empty one so the size arithmetic in the position methods never
        // meets null.
        if (accountList != null) {

            this.accountList = accountList;

        } else {

            this.accountList = new ArrayList<>();

        }

        this.clickListener = clickListener;
        // Lets several banner swipe layouts be open at the same time.
        setMode(Attributes.Mode.Multiple);
    }

    /**
     * Maps an adapter position to an accountList index by skipping the rows above the accounts:
     * one for the first banner and one for the loan widget. With both present, position 2 gives
     * index 0.
     */
    private int getAccountPosition (int position) {

        if (hasBanners()) {

            position--;

        }

        if (marketplaceProduct != null) {

            position--;
        }

        return position;

    }

    // The first banner sits at the top of the list, the remaining ones follow the accounts
    private int getBannerPosition (int position) {

        // Position 0 is always the first banner; every later banner row also lies below the loan
        // widget row, so that row is discounted first.
        if (position != 0 && marketplaceProduct != null) {

            position--;
        }

        // Trailing banners follow every account, so with a loan widget and three accounts position
        // 5 becomes 5 - 1 - 3 = 1, the second banner.
        if (position > 0) {

            position -= accountList.size();

        }

        return position;
    }

    /**
     * Complex and loan banners get the layout with title, subtitle and action; every other banner
     * type shows only its image.
     */
    private int getBannerViewType (Banner banner) {

        switch (banner.getType()) {

            case REGULAR_COMPLEX:
            case LOAN:
                return VIEW_TYPE_BANNER_COMPLEX;
            default:
                return VIEW_TYPE_BANNER_VISUAL_ONLY;

        }

    }

    private boolean hasBanners () {

        return bannerList.size() > 0;

    }

    /**
     * Attaches the click handlers shared by both banner holders. Each listener field is read when
     * the click happens, so listeners set after binding still work; with no listener set a click
     * does nothing.
     */
    private void setupBannerListeners (Banner banner,
                                       View container, SwipeLayout swipeLayout,
                                       View dismissButton) {

        container.setOnClickListener(v -> {

            if (onBannerSelectedListener != null) {

                // Closes the swipe layout before notifying, so the row is not left swiped open.
                swipeLayout.close();
                onBannerSelectedListener.onBannerSelected(banner);
            }

        });

        dismissButton.setOnClickListener(v -> {

            if (onBannerDismissedListener != null) {

                // Drops the swipe layout from the item manager's open layouts so the manager no
                // longer tracks this view once the banner goes away.
                mItemManger.removeShownLayouts(swipeLayout);
                onBannerDismissedListener.onBannerDismissed(banner);
            }

        });

    }

    @Override
    public int getItemCount () {

        // Counts every banner, including the one at the top, plus one row each for the products
        // banner and the loan widget when present. Example: 3 accounts, 2 banners and both extras
        // give 7 rows.
        int itemCount = accountList.size() + bannerList.size();

        if (productsBanner != null) {

            itemCount++;
        }

        if (marketplaceProduct != null) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType (int position) {

        // Position 0 belongs to the first banner, else the loan widget, else the products banner
        // when it is the only row; otherwise it is an account.
        if (position == 0) {

            if (hasBanners()) {

                return getBannerViewType(bannerList.get(0));
            } else if (marketplaceProduct != null) {

                return VIEW_TYPE_ONLINE_FINANCING;

            } else if (productsBanner != null && position == getItemCount() - 1) {

                return VIEW_TYPE_BANNER_PRODUCTS;
            }

        } else if (position == 1 && marketplaceProduct != null && hasBanners()) {

            // With a banner at the top, the loan widget moves down to position 1.
            return VIEW_TYPE_ONLINE_FINANCING;

        } else if (productsBanner != null && position == getItemCount() - 1) {

            // The products banner is always last, so it is checked before the trailing banner
            // range.
            return VIEW_TYPE_BANNER_PRODUCTS;
        } else if ((hasBanners()) &&
                (position >= accountList.size() + 1 + (marketplaceProduct != null ? 1 : 0))) {

            // Trailing banners start after the first banner, the loan widget and all accounts;
            // with 3 accounts, a loan widget and 2 banners, position 5 reaches this branch and
            // maps to index 5 - 3 - 1 = 1.
            Banner banner = bannerList.get(
                    position
                            - accountList.size()
                            - (marketplaceProduct != null ? 1 : 0));

            return getBannerViewType(banner);
        }

        // Anything not matched above lies in the account block.
        return VIEW_TYPE_ACCOUNT;

    }

    @Override
    public int getSwipeLayoutResourceId (int position) {

        // The same id for every row; both banner layouts contain a SwipeLayout with this id, which
        // the swipe library looks up in bound views.
        return R.id.swipeLayout;

    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {

        // Recomputes the view type from the position so each cast below matches the holder that
        // onCreateViewHolder made for that type.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_ACCOUNT:

                ((AccountViewHolder) holder).bind(accountList.get(getAccountPosition(position)));
                break;

            case VIEW_TYPE_ONLINE_FINANCING:

                ((OnlineFinancingViewHolder) holder).bind(marketplaceProduct);

                break;

            case VIEW_TYPE_BANNER_PRODUCTS:

                ((ProductsBannerViewHolder) holder).bind(productsBanner);

                break;

            case VIEW_TYPE_BANNER_COMPLEX:

                ((ComplexBannerViewHolder) holder).bind(bannerList.get(getBannerPosition(position)));
                // Registers the row with the swipe item manager so its open or closed state is
                // kept per position as views are recycled.
                mItemManger.bindView(holder.itemView, position);

                break;

            case VIEW_TYPE_BANNER_VISUAL_ONLY:

                ((VisualOnlyBannerViewHolder) holder).bind(bannerList.get(getBannerPosition(position)));
                mItemManger.bindView(holder.itemView, position);
                break;

            default:
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ONLINE_FINANCING:

                return new OnlineFinancingViewHolder(
                        PredictiveAnalyticsWidgetBinding.inflate(
                                layoutInflater, parent, false));

            case VIEW_TYPE_BANNER_VISUAL_ONLY:

                return new VisualOnlyBannerViewHolder(
                        ViewBannerVisualOnlyBinding.inflate(layoutInflater, parent, false));

            case VIEW_TYPE_BANNER_PRODUCTS:

                return new ProductsBannerViewHolder(
                        ViewCtaBannerBinding.inflate(layoutInflater, parent, false));

            case VIEW_TYPE_BANNER_COMPLEX:

                return new ComplexBannerViewHolder(
                        ViewBannerComplexBinding.inflate(layoutInflater, parent, false));

            case VIEW_TYPE_ACCOUNT:
            // Unknown types also fall back to an account row.
            default:
                return new AccountViewHolder(
                        ListItemAccountBinding.inflate(layoutInflater, parent, false));

        }

    }

    /**
     * Removes a banner and sends notifications that mirror the layout change. Removing the top
     * banner pulls the next one up to position 0, so the freed slot is at the end of the trailing
     * banners rather than at the top.
     */
    public void removeBanner (Banner banner) {

        // Taken before removal, because this index decides which slot disappeared.
        int bannerPosition = bannerList.indexOf(banner);
        int marketplaceProductOffset = 1;
        // Position of the first trailing banner, that is the second banner, as laid out before
        // removal.
        int firstBannerPosition =
                accountList.size()
                        + 1
                        + (marketplaceProduct != null ? marketplaceProductOffset : 0);

        bannerList.remove(banner);

        if (bannerPosition == 0) {

            if (bannerList.size() == 0) {

                // No banners left: the top row itself goes away and every row below moves up.
                notifyItemRemoved(0);
            } else if (bannerList.size() == 1) {
                // Two banners before: the former second banner moves to the top, so its old slot
                // after the accounts is removed and row 0 is redrawn.
                notifyItemRemoved(firstBannerPosition);
                notifyItemChanged(0);
            } else {
                // Example: 3 banners and 2 accounts with no loan widget give firstBannerPosition
                // 3; after removal the list holds 2, so row 4 is removed, row 0 shows the old
                // second banner and row 3 is rebound to the old third.
                notifyItemRemoved(firstBannerPosition + bannerList.size() - 1);
                notifyItemChanged(0);
                notifyItemRangeChanged(firstBannerPosition, bannerList.size() - 1);
            }

        } else {

            if (bannerList.size() == 1) {
                // Two banners before and the trailing one removed: the only trailing slot goes
                // away.
                notifyItemRemoved(firstBannerPosition);
            } else {

                // A trailing banner at list index i sat at i + accounts + the loan widget row,
                // e.g. index 2 with 2 accounts and no widget was row 4; the remaining trailing
                // rows are rebound because they may have moved up.
                notifyItemRemoved(
                        bannerPosition
                                + accountList.size()
                                + (marketplaceProduct != null ? marketplaceProductOffset : 0));
                notifyItemRangeChanged(firstBannerPosition, bannerList.size() - 1);
            }

        }

        // Closes any open swipe layout, since the positions the manager tracked may now point at
        // different rows.
        mItemManger.closeAllItems();
    }

    public void setData (List<Account> accountsData) {

        // Stores the given list itself and redraws every row, because the account count shifts all
        // trailing positions.
        this.accountList = accountsData;
        notifyDataSetChanged();

    }

    public void setOnBannerDismissedListener (OnBannerDismissedListener listener) {

        onBannerDismissedListener = listener;

    }

    public void setOnBannerSelectedListener (OnBannerSelectedListener listener) {

        onBannerSelectedListener = listener;

    }

    public void setOnLoanCreditClickListener (OnLoanCreditItemListener itemListener) {

        this.onLoanCreditSelectedListener = itemListener;

    }

    public void setOnProductsBannerClickListener (View.OnClickListener onProductsBannerClickListener) {

        this.onProductsBannerClickListener = onProductsBannerClickListener;
    }

    public void showBanners (List<Banner> banners) {

        // Skips the full refresh when the new list holds equal banners in the same order.
        if (!bannerList.equals(banners)) {

            bannerList = banners;
            notifyDataSetChanged();

        }

    }

    public void showLoanProduct (MarketplaceResponseItemUI product) {

        // Only the first product is taken; later calls are ignored, even with a different product.
        if (marketplaceProduct == null) {

            marketplaceProduct = product;
            // Inserted just below the first banner when there is one, otherwise at the top.
            notifyItemInserted(hasBanners() ? 1 : 0);

        }
    }

    public void showProductsBanner (OffersBanner productsBanner) {

        if (this.productsBanner == null) {
            this.productsBanner = productsBanner;
            // The field is set first so getItemCount already includes the new last row.
            notifyItemInserted(getItemCount() - 1);
        }

    }

    class AccountViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAccountBinding binding;
        /**
         * Bottom padding from the layout, kept so non-deposit rows can restore it after a recycled
         * deposit row changed it.
         */
        private final int amountPaddingBottom;

        AccountViewHolder (ListItemAccountBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            this.amountPaddingBottom = binding.amount.getPaddingBottom();

        }

        void bind (Account account) {

            AccountType accountType = account.getAccountType();
            // The subtitle is treated as a national IBAN and reformatted for display.
            String accountNumber = IbanUtilsKt.formatStaticNationalIban(account._getSubtitle());
            binding
                    .accountName
                    .setText(account._getTitle());
            binding
                    .accountNumber
                    .setText(accountNumber);
            binding
                    .amount
                    .setText(account._getSummary());
            binding
                    .maestroPlusIndicator
                    .setVisibility(account.isMaestroPlus() ? View.VISIBLE : View.GONE);

            // The color strip is set only when the account type is known.
            if (accountType != null) {

                binding
                        .accountColor
                        .setBackgroundResource(account.accountTypeColor(accountType));

            }
            // Deposit rows show no available amount and get a larger bottom padding instead; other
            // rows restore both, since the view may have shown a deposit before.
            if (accountType != null && accountType.equals(AccountType.DEPOSITS)) {

                binding
                        .availableAmount
                        .setVisibility(View.GONE);
                binding
                        .amount
                        .setPadding(0, 0, 0, itemView
                                .getContext()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.spacing_2x));

            } else {

                binding
                        .availableAmount
                        .setVisibility(View.VISIBLE);
                binding
                        .amount
                        .setPadding(0, 0, 0, amountPaddingBottom);
                binding
                        .availableAmount
                        .setText(itemView
                                .getContext()
                                .getString(R.string.available,
                                        account.getAmountAvailable().toString()));

            }

            // Zero or negative balances are shown dark blue and positive ones green.
            if (account.getBalance().getValue() <= 0L) {

                binding
                        .amount
                        .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_blue));

            } else {

                binding
                        .amount
                        .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_default));
            }

            // Set on every bind so a recycled row reports the account it now shows.
            itemView.setOnClickListener(v -> {

                if (clickListener != null) {

                    clickListener
                            .onAccountSelected(account);
                }

            });

        }

    }

    class ComplexBannerViewHolder extends RecyclerView.ViewHolder {

        private final ViewBannerComplexBinding binding;

        ComplexBannerViewHolder (ViewBannerComplexBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

        void bind (Banner banner) {

            ImageUtils.loadImage(binding.image, banner.getVisualUrl(), false);

            binding.title.setText(banner.getTitle());
            binding.subtitle.setText(banner.getSubtitle());

            // Swiping is enabled only for dismissible banners.
            binding
                    .swipeLayout
                    .setSwipeEnabled(banner.getDismissible());

            // Falls back to the generic apply-now text when the banner has no action text.
            if (StringUtils.isNotEmpty(banner.getActionText())) {

                binding.action.setText(banner.getActionText());

            } else {

                binding.action.setText(R.string.apply_now);
            }

            setupBannerListeners(
                    banner,
                    binding.container,
                    binding.swipeLayout,
                    binding.dismissView.dismiss);

        }

    }

    class OnlineFinancingViewHolder extends RecyclerView.ViewHolder {

        private final PredictiveAnalyticsWidgetBinding binding;

        OnlineFinancingViewHolder (PredictiveAnalyticsWidgetBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Rotates relative to the current angle, so each tap adds another half turn: 0, 180, 360
         * and so on.
         */
        private void animateArrow () {

            binding.chevronWidget.animate()
                    .rotation(binding.chevronWidget.getRotation() + EXPAND_ROTATION_DEGREES)
                    .start();

        }

        void bind (MarketplaceResponseItemUI marketplaceProduct) {

            binding
                    .marketplaceProduct
                    .setText(marketplaceProduct.getTitle());

            // Always two decimals in the default locale; for example, an amount of 1500 with
            // currency EUR reads 1,500.00 EUR in an English locale.
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            binding
                    .limitAmount
                    .setText(format.format(marketplaceProduct.getAmount()) + " " + marketplaceProduct.getCurrency());
            TextView textFindMore = binding.textFindMore;
            // Adds the underline flag while keeping the existing paint flags.
            textFindMore
                    .setPaintFlags(textFindMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The saved expanded state decides whether the details start open; writing it back
            // leaves the stored value unchanged.
            if (preferences.isPredictiveLoanExpanded()) {
                binding
                        .containerMore
                        .setVisibility(View.VISIBLE);
                preferences
                        .setPredictiveLoanExpanded(true);
                binding
                        .chevronWidget
                        .setImageResource(R.drawable.ic_chevron_down_george);
                // Expanded rows start with the chevron turned half a turn.
                binding
                        .chevronWidget
                        .setRotation(EXPAND_ROTATION_DEGREES);
            } else {
                binding
                        .chevronWidget
                        .setImageResource(R.drawable.ic_chevron_down_george);
                binding
                        .containerMore
                        .setVisibility(View.GONE);
                preferences
                        .setPredictiveLoanExpanded(false);
            }
            binding
                    .textFindMore
                    .setOnClickListener(v -> {

                        // Read at click time, so the listener may be set after binding.
                        if (onLoanCreditSelectedListener != null) {

                            onLoanCreditSelectedListener.onFindMoreSelected(v);
                        }
                    });

            // Display action 0 or 1 picks the button text; any other value leaves the text from
            // the layout or an earlier bind.
            if (marketplaceProduct.getDisplayAction() == 0) {
                binding.request.setText(binding
                        .getRoot()
                        .getContext()
                        .getString(R.string.ebc_obs_marketplace_widget_action_title));
            } else if (marketplaceProduct.getDisplayAction() == 1) {
                binding.request.setText(binding
                        .getRoot()
                        .getContext()
                        .getString(R.string.predictive_credits_confirm_info_title));
            }

            binding
                    .request
                    .setOnClickListener(v -> {

                        if (onLoanCreditSelectedListener != null) {

                            onLoanCreditSelectedListener
                                    .onRequestSelected(
                                            v,
                                            marketplaceProduct.getTitle(),
                                            marketplaceProduct.getRedirectUrl());
                        }
                    });

            binding
                    .chevronWidget
                    .setOnClickListener(v -> {

                        animateArrow();

                        // Toggles from the current visibility and stores the new state so the next
                        // bind reproduces it.
                        if (binding.containerMore.getVisibility() == View.VISIBLE) {
                            binding
                                    .containerMore
                                    .setVisibility(View.GONE);
                            preferences
                                    .setPredictiveLoanExpanded(false);
                        } else {
                            binding
                                    .containerMore
                                    .setVisibility(View.VISIBLE);
                            preferences
                                    .setPredictiveLoanExpanded(true);
                        }
                    });


        }

    }

    class ProductsBannerViewHolder extends RecyclerView.ViewHolder {

        private final ViewCtaBannerBinding binding;

        ProductsBannerViewHolder (ViewCtaBannerBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        void bind (OffersBanner banner) {

            ImageUtils.loadImageWithCenterCrop(
                    binding.image,
                    banner.getImageUrl(),
                    false);
            // The CTA text goes into the subtitle view and the description into the title view.
            binding.getDinersSubtitle.setText(banner.getCta());
            binding.getDinersTitle.setText(banner.getDescription());

            // The listener field is read at bind time, so setOnProductsBannerClickListener must be
            // called before the row is bound for clicks to reach it.
            itemView.setOnClickListener(onProductsBannerClickListener);

        }

    }

    class VisualOnlyBannerViewHolder extends RecyclerView.ViewHolder {

        private final ViewBannerVisualOnlyBinding binding;

        VisualOnlyBannerViewHolder (ViewBannerVisualOnlyBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }

        void bind (Banner banner) {

            ImageUtils.loadImageWithCenterCrop(binding.image, banner.getVisualUrl(), false);

            // Same swipe and listener setup as the complex banner, with only the image shown.
            binding
                    .swipeLayout
                    .setSwipeEnabled(banner.getDismissible());

            setupBannerListeners(
                    banner,
                    binding.container,
                    binding.swipeLayout,
                    binding.dismissView.dismiss);

        }

    }

}
