/*
 * Handles clicks for several views of CreateAdActivity, with kind choosing the branch: 0 goes
 * back, 1 validates and submits the ad form, 2 hides a text view, 3 unchecks the seller button
 * with a toast, and any other value unchecks the apartment button. The submit branch reads the
 * activity's binding and form fields and runs every check before deciding. It scrolls to the top
 * if an early check failed, then builds an Ad. With useFor 0 it posts a new ad; otherwise it sends
 * an update for the existing editingAd. Each request goes through the view model's AdRepository
 * API, and its result comes back through a fresh MutableLiveData observed by a CreateAdObserver
 * with the activity as lifecycle owner.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.model2.Attachment;
import app.repository.AdRepository;
import app.repository.PostAdCallback;
import app.repository.PutAdCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Ad;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.viewModel.CreateAdViewModel;

import saman.zamani.persiandate.PersianDate;

public final class CreateAdClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one class can serve as several differently behaving listeners on
     * the same activity.
     */
    public final int kind;
    /**
     * The activity whose binding and form state every branch reads and writes; the listener keeps
     * no state of its own.
     */
    public final CreateAdActivity activity;

    public CreateAdClickListener(CreateAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final CreateAdActivity createAdActivity = this.activity;
        switch (i) {
            case 0:
                createAdActivity.onBackPressed();
                return;
            case 1:
                // loading is set true just before each API call below, so taps while a request is
                // pending are ignored.
                if (createAdActivity.loading) return;
                // z holds the overall verdict. Each failed check sets it false but validation goes
                // on, so all errors show in one pass.
                boolean z;
                // Only when creating (useFor 0) must the buyer button be checked; a failure
                // reveals textView, which case 2 of this listener hides again.
                if (createAdActivity.useFor == 0 && !createAdActivity.binding.buyerButton.isChecked()) {
                    createAdActivity.binding.textView.setVisibility(View.VISIBLE);
                    z = false;
                } else {
                    z = true;
                }

                // Scans categoryChips for a checked chip, and the toast fires only when the scan
                // reaches the last index with none checked. Example: three unchecked chips make i3
                // run 0, 1, 2; at 2 it equals length minus 1, so the toast shows and z becomes
                // false. An empty array breaks at once, with no toast.
                int i3 = 0;
                while (true) {
                    Chip[] chipArr = createAdActivity.categoryChips;
                    if (i3 >= chipArr.length || chipArr[i3].isChecked()) {
                        break;
                    }
                    if (i3 == createAdActivity.categoryChips.length - 1) {
                        Toast.makeText(createAdActivity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        z = false;
                    }

                    i3++;
                }
                // Same scan over subCategoryChips, with the property type message instead.
                int i5 = 0;
                while (true) {
                    Chip[] chipArr2 = createAdActivity.subCategoryChips;
                    if (i5 >= chipArr2.length || chipArr2[i5].isChecked()) {
                        break;
                    }
                    if (i5 == createAdActivity.subCategoryChips.length - 1) {
                        Toast.makeText(createAdActivity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        z = false;
                    }

                    i5++;
                }

                // The title is read from searchMaxAreaFromEditText, and its error goes on
                // seekMaxAreaFromTextInputLayout; fewer than 10 characters fails, and exactly 10
                // passes.
                if (createAdActivity.binding.searchMaxAreaFromEditText.getText().length() < 10) {
                    createAdActivity.binding.seekMaxAreaFromTextInputLayout.setError("عنوان باید بیش از 10 کاراکتر باشد.");
                    z = false;
                }
                // The description needs at least 20 characters; the error is set on editText2
                // rather than on a layout.
                if (createAdActivity.binding.editText.getText().length() < 20) {
                    createAdActivity.binding.editText2.setError("توضیحات باید بیش از 20 کاراکتر باشد.");
                    z = false;
                }
                // minValue is the region id later passed to setDivarRegionId; null means no region
                // has been picked.
                if (createAdActivity.minValue == null) {
                    Toast.makeText(createAdActivity, "محله آگهی خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    z = false;
                }
                // featureEditText feeds setArea below, so area is the one numeric field that is
                // always required.
                if (createAdActivity.binding.featureEditText.getText().length() == 0) {
                    createAdActivity.binding.featureTextInputLayout.setError("این فیلد نمیتواند خالی باشد.");
                    z = false;
                }
                // Type-specific checks run only once both the deal type and the property type are
                // set; otherwise the earlier chip checks have already failed.
                if (createAdActivity.dealType != null && createAdActivity.propertyType != null) {
                    if (createAdActivity.propertyType.equals("APARTMENT") || createAdActivity.propertyType.equals("VILLA")) {
                        // z2 stays true only if one of the first five children of
                        // buildingTypeToggleGroup is checked. Running past index 4 sets it false.
                        // The group is expected to hold at least five MaterialButton children.
                        boolean z2 = true;
                        int i6 = 0;
                        while (true) {
                            if (i6 >= 5) {
                                z2 = false;
                                break;
                            }
                            if (((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(i6)).isChecked()) {
                                break;
                            }
                            i6++;
                        }
                        // These five buttons supply sleepRoomCount below, so a count is required
                        // for APARTMENT and VILLA only.
                        if (!z2) {
                            Toast.makeText(createAdActivity, "تعداد اتاق خواب را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                            z = false;
                        }
                        // durationEditText feeds setYear, so the build year is required for
                        // apartments and villas but optional for other types.
                        if (createAdActivity.binding.durationEditText.getText().length() == 0) {
                            createAdActivity.binding.durationTextInputLayout.setError("این فیلد نمیتواند خالی باشد.");
                            z = false;
                        }
                    }
                    // parkingQuantityEditText feeds setFloor, so the floor is required only for
                    // APARTMENT.
                    if (createAdActivity.propertyType.equals("APARTMENT") && createAdActivity.binding.parkingQuantityEditText.getText().length() == 0) {
                        createAdActivity.binding.parkingQuantityTextInputLayout.setError("این فیلد نمیتواند خالی باشد.");
                        z = false;
                    }
                    // For rent deals, a non-empty, non-zero rent below 100000 is rejected. An empty
                    // field or zero passes.
                    // The field shows thousands separators (CreateAdPriceWatcher), dropped before parsing.
                    if (createAdActivity.dealType.equals("RENT") && createAdActivity.binding.editText9.getText().length() != 0 && Long.parseLong(createAdActivity.binding.editText9.getText().toString().replace(",", "")) < 100000 && Long.parseLong(createAdActivity.binding.editText9.getText().toString().replace(",", "")) != 0) {
                        createAdActivity.binding.numberOfVisitTextInputLayout.setError("این فیلد باید خالی، صفر یا بیشتر از 100,000 باشد.");
                        z = false;
                    }
                }
                // Only failures found so far trigger the scroll; a year error alone, checked next,
                // blocks submission without scrolling.
                if (!z) {
                    final NestedScrollView nestedScrollView = createAdActivity.binding.nestedScrollView;

                    // scroll back to the top
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), 250);
                }
                // the current year is computed once and cached in requestCount
                if (createAdActivity.binding.durationEditText.getText().length() != 0 && (Integer.parseInt(createAdActivity.binding.durationEditText.getText().toString()) < 1330 || Integer.parseInt(createAdActivity.binding.durationEditText.getText().toString()) > (createAdActivity.requestCount == 0 ? createAdActivity.requestCount = new PersianDate().getShYear() : createAdActivity.requestCount))) {
                    // A year below 1330 short-circuits the condition before the cache is filled,
                    // so the message may compute and store the year here for the first time.
                    TextInputLayout textInputLayout = createAdActivity.binding.durationTextInputLayout;
                    StringBuilder sb = new StringBuilder();
                    sb.append("سال ساخت باید بین 1330 تا ");
                    sb.append(createAdActivity.requestCount == 0 ? createAdActivity.requestCount = new PersianDate().getShYear() : createAdActivity.requestCount);
                    sb.append(" باشد.");
                    textInputLayout.setError(sb.toString());
                    z = false;
                }
                // Nothing is built or sent unless every check passed.
                if (!z) {
                    return;
                }
                // useFor 0 builds a fresh Ad and posts it. Any other value rewrites the existing
                // editingAd and sends it by id as an update.
                if (createAdActivity.useFor == 0) {

                    // The create path replaces editingAd, so no id or field from an earlier object
                    // carries over; the update path below reuses it instead.
                    createAdActivity.editingAd = new Ad();

                    // Empty optional fields become null, not empty strings or zero, so the request
                    // omits them rather than sending blanks.
                    createAdActivity.editingAd.setTitle(createAdActivity.binding.searchMaxAreaFromEditText.getText().length() != 0 ? createAdActivity.binding.searchMaxAreaFromEditText.getText().toString() : null);
                    createAdActivity.editingAd.setCityId(createAdActivity.cityId);
                    createAdActivity.editingAd.setDivarRegionId(createAdActivity.minValue);
                    // The source is the constant DIVAR in both create and update.
                    createAdActivity.editingAd.setFrom("DIVAR");
                    createAdActivity.editingAd.setTransactionType(createAdActivity.dealType);
                    createAdActivity.editingAd.setEstateType(createAdActivity.propertyType);
                    createAdActivity.editingAd.setDirection(createAdActivity.extraText);
                    // Area was already checked non-empty, so here it always parses to a number;
                    // the other numeric fields may end up null.
                    createAdActivity.editingAd.setArea((createAdActivity.binding.featureEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.featureEditText.getText().toString()) : null);
                    // Commas from the thousands formatting are stripped before parsing; for
                    // example, 1,250,000 becomes 1250000.
                    createAdActivity.editingAd.setAmount((createAdActivity.binding.floorQuantityEditText.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.floorQuantityEditText.getText().toString().replace(",", ""))) : null);
                    // A rent's amount is its deposit, typed in the mortgage field (the price field is hidden
                    // and emptied for RENT), the field the edit form fills it into.
                    if ("RENT".equals(createAdActivity.dealType)) {
                        createAdActivity.editingAd.setAmount((createAdActivity.binding.floorNumberEditText.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.floorNumberEditText.getText().toString().replace(",", ""))) : null);
                    }
                    // This follows the rent rule checked above: an empty field gives null, and
                    // anything else gives the comma-free number, zero included.
                    createAdActivity.editingAd.setRentAmount((createAdActivity.binding.editText9.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.editText9.getText().toString().replace(",", ""))) : null);
                    createAdActivity.editingAd.setYear((createAdActivity.binding.durationEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.durationEditText.getText().toString()) : null);
                    // The label of the checked button among the first five becomes sleepRoomCount.
                    // If several are checked the last one wins, and none leaves null.
                    Integer sleepRoomCount = null;
                    for (int i7 = 0; i7 < 5; i7++) {
                        if (((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(i7)).isChecked()) {
                            sleepRoomCount = Integer.parseInt(((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(i7)).getText().toString());
                        }
                    }
                    createAdActivity.editingAd.setSleepRoomCount(sleepRoomCount);
                    createAdActivity.editingAd.setFloor((createAdActivity.binding.parkingQuantityEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.parkingQuantityEditText.getText().toString()) : null);
                    createAdActivity.editingAd.setUnitNumberOfFloor((createAdActivity.binding.searchMinAreaToEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.searchMinAreaToEditText.getText().toString()) : null);
                    // descriptionText goes into the document field, while the typed text from
                    // editText becomes the description.
                    createAdActivity.editingAd.setDocument(createAdActivity.descriptionText);
                    createAdActivity.editingAd.setDescription(createAdActivity.binding.editText.getText().length() != 0 ? createAdActivity.binding.editText.getText().toString() : null);
                    // A null or empty selectedExtraIds yields null properties, not an empty array.
                    // With an empty list the copy loop runs zero times, so the null array is never
                    // indexed.
                    int[] properties = createAdActivity.selectedExtraIds == null ? null : createAdActivity.selectedExtraIds.size() != 0 ? new int[createAdActivity.selectedExtraIds.size()] : null;
                    if (createAdActivity.selectedExtraIds != null) {
                        for (int i2 = 0; i2 < createAdActivity.selectedExtraIds.size(); i2++) {
                            properties[i2] = createAdActivity.selectedExtraIds.get(i2);
                        }
                    }

                    createAdActivity.editingAd.setProperties(properties);
                    // Position decides here. For example, four items give a three-element array
                    // holding the ids of items 1 to 3, while a size of 0 or 1 gives null and the
                    // loop does not run.
                    int size = createAdActivity.imageAdapter.items.size();
                    long[] imageIds = size > 1 ? new long[size - 1] : null;

                    // the adapter's first item is skipped
                    for (int i2 = 0; i2 < size - 1; i2++) {
                        imageIds[i2] = createAdActivity.imageAdapter.items.get(i2 + 1).id;
                    }
                    createAdActivity.editingAd.setImageIds(imageIds);
                    // byteFlagFour feeds terrace and byteFlagThree feeds warehouse, in the same
                    // order in both branches.
                    createAdActivity.editingAd.setHasElevator(createAdActivity.byteFlagOne);
                    createAdActivity.editingAd.setHasParking(createAdActivity.byteFlagTwo);
                    createAdActivity.editingAd.setHasTerrace(createAdActivity.byteFlagFour);
                    createAdActivity.editingAd.setHasWarehouse(createAdActivity.byteFlagThree);
                    // Empties the submit button's text and shows favsLotte while the request runs;
                    // loading is raised last in this block.
                    createAdActivity.binding.realEstateButton.setText("");
                    createAdActivity.binding.favsLotte.setVisibility(View.VISIBLE);
                    createAdActivity.loading = true;

                    CreateAdViewModel createAdViewModel = createAdActivity.viewModel;
                    String token = createAdActivity.token;
                    Ad ad = createAdActivity.editingAd;
                    AdRepository adRepository = createAdViewModel.repository;
                    // A fresh LiveData is made for each request and handed to PostAdCallback.
                    // CreateAdObserver kind 1 watches it only while the activity's lifecycle is
                    // active, and observation ends when the activity is destroyed.
                    MutableLiveData fbServerLiveData = new MutableLiveData<>();
                    // The token is sent with the Bearer scheme; enqueue returns at once and the
                    // callback runs later.
                    adRepository.api.createAd("Bearer " + token, ad).enqueue(new PostAdCallback(adRepository, fbServerLiveData));
                    fbServerLiveData.observe(createAdActivity, new CreateAdObserver(createAdActivity, 1));

                    return;
                }
                // Update path: the same field mapping as create, written into the existing
                // editingAd, which must be non-null here and keeps its id for updateAd.
                createAdActivity.editingAd.setTitle(createAdActivity.binding.searchMaxAreaFromEditText.getText().length() != 0 ? createAdActivity.binding.searchMaxAreaFromEditText.getText().toString() : null);
                createAdActivity.editingAd.setCityId(createAdActivity.cityId);
                createAdActivity.editingAd.setDivarRegionId(createAdActivity.minValue);
                createAdActivity.editingAd.setFrom("DIVAR");
                createAdActivity.editingAd.setTransactionType(createAdActivity.dealType);
                createAdActivity.editingAd.setEstateType(createAdActivity.propertyType);
                createAdActivity.editingAd.setDirection(createAdActivity.extraText);
                createAdActivity.editingAd.setArea((createAdActivity.binding.featureEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.featureEditText.getText().toString()) : null);
                createAdActivity.editingAd.setAmount((createAdActivity.binding.floorQuantityEditText.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.floorQuantityEditText.getText().toString().replace(",", ""))) : null);
                // A rent's amount is its deposit, typed in the mortgage field (the price field is hidden
                // and emptied for RENT), the field the edit form fills it into.
                if ("RENT".equals(createAdActivity.dealType)) {
                    createAdActivity.editingAd.setAmount((createAdActivity.binding.floorNumberEditText.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.floorNumberEditText.getText().toString().replace(",", ""))) : null);
                }
                createAdActivity.editingAd.setRentAmount((createAdActivity.binding.editText9.getText().length() != 0) ? Long.valueOf(Long.parseLong(createAdActivity.binding.editText9.getText().toString().replace(",", ""))) : null);
                createAdActivity.editingAd.setYear((createAdActivity.binding.durationEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.durationEditText.getText().toString()) : null);
                Integer sleepRoomCount = null;
                for (int i8 = 0; i8 < 5; i8++) {
                    if (((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(i8)).isChecked()) {
                        sleepRoomCount = Integer.parseInt(((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(i8)).getText().toString());
                    }
                }
                createAdActivity.editingAd.setSleepRoomCount(sleepRoomCount);
                createAdActivity.editingAd.setFloor((createAdActivity.binding.parkingQuantityEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.parkingQuantityEditText.getText().toString()) : null);
                createAdActivity.editingAd.setUnitNumberOfFloor((createAdActivity.binding.searchMinAreaToEditText.getText().length() != 0) ? Integer.valueOf(createAdActivity.binding.searchMinAreaToEditText.getText().toString()) : null);
                createAdActivity.editingAd.setDocument(createAdActivity.descriptionText);
                createAdActivity.editingAd.setDescription(createAdActivity.binding.editText.getText().length() != 0 ? createAdActivity.binding.editText.getText().toString() : null);
                int[] properties = createAdActivity.selectedExtraIds == null ? null : createAdActivity.selectedExtraIds.size() != 0 ? new int[createAdActivity.selectedExtraIds.size()] : null;
                if (createAdActivity.selectedExtraIds != null) {
                    for (int i9 = 0; i9 < createAdActivity.selectedExtraIds.size(); i9++) {
                        properties[i9] = createAdActivity.selectedExtraIds.get(i9);
                    }
                }
                createAdActivity.editingAd.setProperties(properties);
                // Unlike create, images are picked by content, not position: every non-null item
                // with a null title counts. For example, items [x, A, B], where only x has a
                // title, give the ids of A and B. If none qualify, imageIds stays null.
                int nonNullImageCount = 0;
                long[] imageIds = null;
                for (Attachment image : createAdActivity.imageAdapter.items) {
                    if (image != null && image.title == null) {
                        nonNullImageCount++;
                    }
                }
                if (nonNullImageCount != 0) {
                    imageIds = new long[nonNullImageCount];
                }

                // The second pass fills the array in adapter order using the same test, so idx
                // ends exactly at the count from the first pass.
                if (imageIds != null) {
                    int idx = 0;
                    for (Attachment image : createAdActivity.imageAdapter.items) {
                        if (image != null && image.title == null) {
                            imageIds[idx++] = image.id;
                        }
                    }
                }
                createAdActivity.editingAd.setImageIds(imageIds);
                createAdActivity.editingAd.setHasElevator(createAdActivity.byteFlagOne);
                createAdActivity.editingAd.setHasParking(createAdActivity.byteFlagTwo);
                createAdActivity.editingAd.setHasTerrace(createAdActivity.byteFlagFour);
                createAdActivity.editingAd.setHasWarehouse(createAdActivity.byteFlagThree);
                createAdActivity.binding.realEstateButton.setText("");
                createAdActivity.binding.favsLotte.setVisibility(View.VISIBLE);
                createAdActivity.loading = true;
                CreateAdViewModel createAdViewModel = createAdActivity.viewModel;
                String token2 = createAdActivity.token;
                // The id comes from the reused editingAd, so it names the ad being edited.
                long id = createAdActivity.editingAd.getId();
                Ad ad = createAdActivity.editingAd;
                AdRepository adRepository = createAdViewModel.repository;
                // Same LiveData pattern as create, but with PutAdCallback and CreateAdObserver
                // kind 2.
                MutableLiveData fbServerLiveData = new MutableLiveData<>();
                adRepository.api.updateAd("Bearer " + token2, id, ad).enqueue(new PutAdCallback(adRepository, fbServerLiveData));
                fbServerLiveData.observe(createAdActivity, new CreateAdObserver(createAdActivity, 2));
                return;
            case 2:
                // Hides the hint that the buyer check in case 1 makes visible.
                createAdActivity.binding.textView.setVisibility(View.GONE);
                return;
            case 3:
                // The seller button is unchecked as soon as it is tapped, and a toast from a
                // string resource is shown instead.
                createAdActivity.binding.sellerButton.setChecked(false);
                Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_dont_have_any_active_simcard_for_register_ad_in_sheypoor), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Every kind above 3, and any negative kind, ends here.
                createAdActivity.binding.buildingTypeApartmentButton.setChecked(false);
                return;
        }
    }
}
