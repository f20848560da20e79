/*
 * Folds many click handlers into one listener class. Each constructor fixes an integer kind from
 * its argument types, and onClick switches on that kind to cast the two stored objects back to
 * those types. Most kinds toggle a row's expanded state: they flip a checked flag on the model,
 * show or hide a detail view, and swap an up or down arrow icon. Other kinds open a package detail
 * screen, forward a promotion to the home screen, start a phone dial, or act on a region dialog's
 * text field.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Ad;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.Phone;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.SingleProjectFragment;

import adviser.AdviserCard;
import app.model.PackageItem;
import app.model2.Offer;
import app.subscription.PackageType;
import app.ui2.AdListAdapter;
import app.ui2.AdviserQuickShowAdapter;
import app.ui2.BuilderPromotionAdapter;
import app.ui2.CustomerListAdapter;
import app.ui2.DeletedCustomerAdapter;
import app.ui2.DeletedFileAdapter;
import app.ui2.FileAdapter;
import app.ui2.FileListAdapter;
import app.ui2.HotFileAdapter;
import app.ui2.MyFilesAdapter;
import app.ui2.PhoneAdapter;
import app.ui2.RequestAdapter;
import app.ui2.SavedFileAdapter;
import app.ui2.SavedFilesAdapter;
import app.ui2.SavedFilesAdapter2;
import app.ui2.UpdatedFilesAdapter;
import app.ui3.RegionSelectDialog;

/**
 * Shared {@link View.OnClickListener} for several list items and dialogs.
 * {@link #kind} selects the action and the types of {@link #target} and
 * {@link #payload}; the clicked view itself is not used.
 */
public final class ClickActionListener implements View.OnClickListener {

    /** Selects the action and what {@link #target} and {@link #payload} hold. */
    public final int kind;

    /** First captured value: a view holder, adapter, dialog or model, depending on {@link #kind}. */
    public final Object target;

    /** Second captured value used by the active branch. */
    public final Object payload;

    /**
     * Every constructor pins its own kind, so the kind and the stored types always match the casts
     * in onClick. The kinds cover 0 to 17 with none repeated across the eighteen overloads.
     */
    public ClickActionListener(UpdatedFilesAdapter.UpdatedFileViewHolder target, File payload) {
        this.kind = 16; this.target = target; this.payload = payload;
    }
    /**
     * Kind 17 has no case of its own; it is the value the default branch of onClick handles.
     */
    public ClickActionListener(RegionSelectDialog target, EditText payload) {
        this.kind = 17; this.target = target; this.payload = payload;
    }
    public ClickActionListener(BuilderPromotionAdapter.PromotionViewHolder target, PackageItem payload) {
        this.kind = 7; this.target = target; this.payload = payload;
    }
    public ClickActionListener(SavedFilesAdapter2.FileViewHolder target, File payload) {
        this.kind = 15; this.target = target; this.payload = payload;
    }
    public ClickActionListener(SavedFileAdapter.FileViewHolder target, File payload) {
        this.kind = 5; this.target = target; this.payload = payload;
    }
    public ClickActionListener(Offer target, RequestAdapter.RequestViewHolder payload) {
        this.kind = 8; this.target = target; this.payload = payload;
    }
    /**
     * The only pairing whose payload is a plain View; kind 0 uses it only to find the navigation
     * controller.
     */
    public ClickActionListener(PackageType target, View payload) {
        this.kind = 0; this.target = target; this.payload = payload;
    }
    public ClickActionListener(AdviserQuickShowAdapter.QuickShowViewHolder target, AdviserCard payload) {
        this.kind = 4; this.target = target; this.payload = payload;
    }
    public ClickActionListener(AdListAdapter.AdViewHolder target, Ad payload) {
        this.kind = 1; this.target = target; this.payload = payload;
    }
    public ClickActionListener(CustomerListAdapter.CustomerViewHolder target, Customer payload) {
        this.kind = 10; this.target = target; this.payload = payload;
    }
    public ClickActionListener(FileAdapter.FileViewHolder target, File payload) {
        this.kind = 11; this.target = target; this.payload = payload;
    }
    public ClickActionListener(MyFilesAdapter.FileViewHolder target, File payload) {
        this.kind = 13; this.target = target; this.payload = payload;
    }
    public ClickActionListener(DeletedFileAdapter.FileViewHolder target, File payload) {
        this.kind = 2; this.target = target; this.payload = payload;
    }
    public ClickActionListener(HotFileAdapter.HotFileViewHolder target, File file) {
        this.kind = 12; this.target = target; this.payload = file;
    }
    public ClickActionListener(DeletedCustomerAdapter.DeletedCustomerViewHolder target, Customer payload) {
        this.kind = 3; this.target = target; this.payload = payload;
    }
    public ClickActionListener(FileListAdapter.FileViewHolder target, File payload) {
        this.kind = 6; this.target = target; this.payload = payload;
    }
    public ClickActionListener(PhoneAdapter target, Phone payload) {
        this.kind = 14; this.target = target; this.payload = payload;
    }
    public ClickActionListener(SavedFilesAdapter.FileViewHolder target, File payload) {
        this.kind = 9; this.target = target; this.payload = payload;
    }

    /**
     * The clicked view is ignored. All state comes from target and payload, read through the casts
     * chosen by kind.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PackageType packageType = (PackageType) this.target;
                View itemView = (View) this.payload;
                // The package id and both colors go into the bundle that the detail destination
                // receives.
                int packageId = packageType.getId();
                String startColor = packageType.getStartColor();
                String endColor = packageType.getEndColor();
                Bundle bundle = new Bundle();
                bundle.putInt("packageId", packageId);
                // Color.parseColor turns a string such as "#FF0000" into the int 0xFFFF0000 and
                // throws IllegalArgumentException on a string it cannot parse. An unparseable
                // color from the package therefore stops the navigation.
                bundle.putInt("startColor", Color.parseColor(startColor));
                bundle.putInt("endColor", Color.parseColor(endColor));
                // findNavController walks up from the item view to the hosting NavHost, so the
                // view must be attached inside one.
                Navigation.findNavController(itemView).navigate(R.id.action_choosePackageTypeFragment_to_chooseClassicPackageDetailFragment, bundle);
                return;
            case 1:
                AdListAdapter.AdViewHolder adViewHolder = (AdListAdapter.AdViewHolder) this.target;
                Ad ad = (Ad) this.payload;
                // Visibility uses the raw View constants 0 (VISIBLE) and 8 (GONE). The value is
                // read before the flag flips, so an unchecked ad expands.
                adViewHolder.binding.contentLayout.setVisibility(!ad.checked ? 0 : 8);
                ad.checked = !ad.checked;
                // Read after the flip. Trace from unchecked: content shown, checked becomes true,
                // and the icon becomes the up arrow.
                adViewHolder.binding.thirdButton.setIconResource(!ad.checked ? R.drawable.icon_arrow_down_24dp : R.drawable.icon_arrow_up_24dp);
                return;
            case 2:
                DeletedFileAdapter.FileViewHolder deletedFileViewHolder = (DeletedFileAdapter.FileViewHolder) this.target;
                File file = (File) this.payload;
                // The same toggle pattern repeats in most row kinds below. The new visibility
                // comes from the old flag, the flag flips, and the icon follows the new flag: up
                // when expanded, down when collapsed.
                boolean visible = !file.checked;
                deletedFileViewHolder.expandedView.setVisibility(visible ? 0 : 8);
                file.checked = !file.checked;
                // Because the icon reads the flipped flag, a second click collapses the view and
                // restores the down arrow.
                deletedFileViewHolder.moreInfoButton.setIconResource(file.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 3:
                DeletedCustomerAdapter.DeletedCustomerViewHolder deletedCustomerViewHolder = (DeletedCustomerAdapter.DeletedCustomerViewHolder) this.target;
                Customer customer = (Customer) this.payload;
                boolean expand = !customer.checked;
                deletedCustomerViewHolder.expandedLayout.setVisibility(expand ? 0 : 8);
                customer.checked = !customer.checked;
                deletedCustomerViewHolder.moreInfoButton.setIconResource(customer.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 4:
                AdviserQuickShowAdapter.QuickShowViewHolder quickShowViewHolder = (AdviserQuickShowAdapter.QuickShowViewHolder) this.target;
                AdviserCard quickShow = (AdviserCard) this.payload;
                // Kind 4 swaps two layouts. If the row was expanded, the targets appear and the
                // expanded layout hides, and the reverse otherwise; the flag flips afterwards.
                quickShowViewHolder.expandedLayout.setVisibility(quickShow.expanded ? 8 : 0);
                // Both layouts are decided from the old expanded value, before the flag is
                // inverted.
                quickShowViewHolder.targetsLayout.setVisibility(quickShow.expanded ? 0 : 8);
                quickShow.expanded = !quickShow.expanded;
                return;
            case 5:
                SavedFileAdapter.FileViewHolder savedFileViewHolder = (SavedFileAdapter.FileViewHolder) this.target;
                File file2 = (File) this.payload;
                boolean showExpanded = !file2.checked;
                savedFileViewHolder.expandedView.setVisibility(showExpanded ? 0 : 8);
                file2.checked = !file2.checked;
                savedFileViewHolder.moreInfoButton.setIconResource(file2.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 6:
                FileListAdapter.FileViewHolder fileListViewHolder = (FileListAdapter.FileViewHolder) this.target;
                File file3 = (File) this.payload;
                boolean showCollapsable = !file3.checked;
                fileListViewHolder.expandedView.setVisibility(showCollapsable ? 0 : 8);
                file3.checked = !file3.checked;
                fileListViewHolder.moreInfoButton.setIconResource(file3.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 7:
                BuilderPromotionAdapter.PromotionViewHolder promotionViewHolder = (BuilderPromotionAdapter.PromotionViewHolder) this.target;
                PackageItem packageItem = (PackageItem) this.payload;
                // The listener may be unset, in which case the click does nothing. When set, it
                // must be a HomeRefreshListener, or the cast throws ClassCastException.
                BuilderPromotionAdapter.PromotionListener promotionListener = promotionViewHolder.adapter.listener;
                if (promotionListener != null) {
                    HomeFragment homeFragment = ((HomeRefreshListener) promotionListener).homeFragment;
                    homeFragment.showDetailDialog(packageItem);
                }
                return;
            case 8:
                Offer offer = (Offer) this.target;
                RequestAdapter.RequestViewHolder requestViewHolder = (RequestAdapter.RequestViewHolder) this.payload;
                // Unlike the other toggles, this kind flips the flag first and then branches on
                // the new value; the visible result is the same.
                offer.selected = !offer.selected;
                if (offer.selected) {
                    requestViewHolder.expandedLayout.setVisibility(0);
                    requestViewHolder.moreInfoButton.setIconResource(R.drawable.icon_arrow_up_24dp);
                    return;
                } else {
                    requestViewHolder.expandedLayout.setVisibility(8);
                    requestViewHolder.moreInfoButton.setIconResource(R.drawable.icon_arrow_down_24dp);
                    return;
                }
            case 9:
                SavedFilesAdapter.FileViewHolder savedFilesViewHolder = (SavedFilesAdapter.FileViewHolder) this.target;
                File file4 = (File) this.payload;
                boolean showExpanded2 = !file4.checked;
                savedFilesViewHolder.expandedView.setVisibility(showExpanded2 ? 0 : 8);
                file4.checked = !file4.checked;
                savedFilesViewHolder.moreInfoButton.setIconResource(file4.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 10:
                CustomerListAdapter.CustomerViewHolder customerViewHolder = (CustomerListAdapter.CustomerViewHolder) this.target;
                Customer customer2 = (Customer) this.payload;
                boolean showExpanded3 = !customer2.checked;
                customerViewHolder.expandedLayout.setVisibility(showExpanded3 ? 0 : 8);
                customer2.checked = !customer2.checked;
                customerViewHolder.moreInfoButton.setIconResource(customer2.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 11:
                FileAdapter.FileViewHolder fileViewHolder = (FileAdapter.FileViewHolder) this.target;
                File file11 = (File) this.payload;
                boolean showMore = !file11.checked;
                fileViewHolder.expandedView.setVisibility(showMore ? 0 : 8);
                file11.checked = !file11.checked;
                fileViewHolder.moreInfoButton.setIconResource(file11.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            // The hot-file row uses the same expand and arrow toggle, on the checked flag of its
            // own file.
            case 12:
                HotFileAdapter.HotFileViewHolder hotFileViewHolder = (HotFileAdapter.HotFileViewHolder) this.target;
                File file12 = (File) this.payload;
                boolean showHotMore = !file12.checked;
                hotFileViewHolder.expandedView.setVisibility(showHotMore ? 0 : 8);
                file12.checked = !file12.checked;
                hotFileViewHolder.moreInfoButton.setIconResource(file12.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 13:
                MyFilesAdapter.FileViewHolder myFileViewHolder = (MyFilesAdapter.FileViewHolder) this.target;
                File file13 = (File) this.payload;
                boolean showMoreInfo = !file13.checked;
                myFileViewHolder.expandedView.setVisibility(showMoreInfo ? 0 : 8);
                file13.checked = !file13.checked;
                myFileViewHolder.moreInfoButton.setIconResource(file13.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 14:
                PhoneAdapter phoneAdapter = (PhoneAdapter) this.target;
                Phone phone = (Phone) this.payload;
                // The adapter's phone listener must be a FragmentListenerHub whose target is a
                // SingleProjectFragment; either cast fails otherwise.
                SingleProjectFragment singleProjectFragment = (SingleProjectFragment) ((FragmentListenerHub) phoneAdapter.phoneClickListener).target;
                String phoneNumber = phone.getPhone();
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. For a phone value "12345" the data URI is "tel:12345".
                Intent dial = new Intent("android.intent.action.DIAL");
                dial.setData(Uri.parse("tel:" + phoneNumber));
                singleProjectFragment.startActivity(dial);
                return;
            case 15:
                SavedFilesAdapter2.FileViewHolder savedFilesViewHolder2 = (SavedFilesAdapter2.FileViewHolder) this.target;
                File file15 = (File) this.payload;
                boolean moreInfo = !file15.checked;
                savedFilesViewHolder2.expandedView.setVisibility(moreInfo ? 0 : 8);
                file15.checked = !file15.checked;
                savedFilesViewHolder2.moreInfoButton.setIconResource(file15.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            case 16:
                UpdatedFilesAdapter.UpdatedFileViewHolder updatedFileViewHolder = (UpdatedFilesAdapter.UpdatedFileViewHolder) this.target;
                File file16 = (File) this.payload;
                boolean updatedMore = !file16.checked;
                updatedFileViewHolder.expandedView.setVisibility(updatedMore ? 0 : 8);
                file16.checked = !file16.checked;
                updatedFileViewHolder.moreInfoButton.setIconResource(file16.checked ? R.drawable.icon_arrow_up_24dp : R.drawable.icon_arrow_down_24dp);
                return;
            // Reached for kind 17, the region dialog pairing. Multi-select dialogs just focus the
            // field, while single-select ones clear its text.
            default:
                RegionSelectDialog regionSelectDialog = (RegionSelectDialog) this.target;
                EditText editText = (EditText) this.payload;
                if (regionSelectDialog.allowMultiple) {
                    editText.requestFocus();
                    return;
                } else {
                    editText.setText("");
                    return;
                }
        }
    }
}
