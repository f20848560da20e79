/*
 * One click listener serves three kinds of chips on the ad creation screen, chosen by action: 0
 * selects the category at index, 1 the subcategory at index, and any other value toggles the extra
 * feature at index. Feature toggles keep the activity's selectedExtraIds list and its four byte
 * flags in step with whether featureChips[index] is checked after the click.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.CreateAdActivity;

import java.util.ArrayList;

public final class CreateAdClickListener2 implements View.OnClickListener {

    public final int action;

    public final CreateAdActivity activity;

    public final int index;

    public CreateAdClickListener2(CreateAdActivity activity, int index, int action) {
        this.action = action;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                activity.onCategorySelected(index);
                return;
            }
            case 1: {
                activity.onSubCategorySelected(index);
                return;
            }
            default: {
                CreateAdActivity activity = this.activity;
                int index = this.index;
                // The list is created lazily, so the first feature click works even if the
                // activity never set it.
                if (activity.selectedExtraIds == null) {
                    activity.selectedExtraIds = new ArrayList<>();
                }
                // Positive ids go into the id list, the ids -1 to -4 are kept as separate 0/1 flags
                if (activity.featureChips[index].isChecked()) {
                    if (activity.extraOptions.get(index).getId() > 0) {
                        activity.selectedExtraIds.add(Integer.valueOf(activity.extraOptions.get(index).getId()));
                    } else {
                        int id = activity.extraOptions.get(index).getId();
                        // Ids of 0 or below -4 match none of these branches and change nothing;
                        // for example, id -2 on a checked chip sets byteFlagTwo to 1.
                        if (id != -4) {
                            if (id != -3) {
                                if (id != -2) {
                                    if (id == -1) {
                                        activity.byteFlagThree = 1;
                                    }
                                } else {
                                    activity.byteFlagTwo = 1;
                                }
                            } else {
                                activity.byteFlagOne = 1;
                            }
                        } else {
                            activity.byteFlagFour = 1;
                        }
                    }
                } else if (activity.extraOptions.get(index).getId() > 0) {
                    // Boxing with Integer.valueOf selects List.remove(Object), which removes the
                    // element equal to the id rather than the element at that position; for id 7
                    // it removes the value 7, even when the list has fewer than eight items.
                    activity.selectedExtraIds.remove(Integer.valueOf(activity.extraOptions.get(index).getId()));
                } else {
                    // Unchecking mirrors the checked branch and resets the matching flag to 0.
                    int id = activity.extraOptions.get(index).getId();
                    if (id != -4) {
                        if (id != -3) {
                            if (id != -2) {
                                if (id == -1) {
                                    activity.byteFlagThree = 0;
                                }
                            } else {
                                activity.byteFlagTwo = 0;
                            }
                        } else {
                            activity.byteFlagOne = 0;
                        }
                    } else {
                        activity.byteFlagFour = 0;
                    }
                }
                return;
            }
        }
    }
}
