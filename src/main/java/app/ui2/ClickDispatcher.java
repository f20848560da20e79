/*
 * Routes clicks from several adapters and filter sheets through one View.OnClickListener class.
 * Each constructor overload stores a type code for its target class, along with the target and a
 * position. onClick switches on that code, casts the target back and acts on it. Most filter-sheet
 * codes run the same single-choice logic over the sheet's chips array: they move the checked
 * state, update selectedIndex and map the index to a fixed string constant. The other codes
 * forward to adapter listeners or to a sheet method. All the state it changes lives on the
 * targets, and its own fields are final.
 */
package app.ui2;

import android.view.View;

import app.ui3.CustomerSourceFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.EstateTypeFilterSheet2;
import app.ui3.FilterBottomSheet;
import app.ui3.ProjectStepFilterSheet;
import app.ui3.RequestFilterBottomSheet;
import app.ui3.SendReportSheet;
import app.ui3.TransactionFilterSheet;
import app.ui3.TransactionTypeFilterSheet;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Type code fixed by the constructor overload used: 0 image adapter add button, 1 request
     * sheet, 2 and 6 the two estate type sheets, 3 filter sheet, 4 customer source, 5 transaction
     * type, 7 project step, 8 report sheet, 9 transaction filter, 10 saved file row.
     */
    public final int type;
    /**
     * Held as Object so one class serves every target. onClick casts it back to the class that
     * matches type, so type and target must always be set together.
     */
    public final Object target;
    /**
     * For filter sheets this is the index of the chip the listener is attached to. For saved file
     * rows it is which control of the row was tapped. For the image adapter it is the position at
     * bind time.
     */
    public final int position;

    /**
     * The overloads differ only in the type code they store. Supporting a new target class needs a
     * new overload, a code no other overload uses, and a matching case in onClick.
     */
    public ClickDispatcher(CreateFileImageAdapter target, int position) {
        this.type = 0;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(FilterBottomSheet target, int position) {
        this.type = 3;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(SendReportSheet target, int position) {
        this.type = 8;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(CustomerSourceFilterSheet target, int position) {
        this.type = 4;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(TransactionTypeFilterSheet target, int position) {
        this.type = 5;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(EstateTypeFilterSheet target, int position) {
        this.type = 6;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(ProjectStepFilterSheet target, int position) {
        this.type = 7;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(TransactionFilterSheet target, int position) {
        this.type = 9;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(RequestFilterBottomSheet target, int position) {
        this.type = 1;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(SavedFileAdapter.FileViewHolder target, int position) {
        this.type = 10;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(EstateTypeFilterSheet2 target, int position) {
        this.type = 2;
        this.target = target;
        this.position = position;
    }

    /**
     * Type 9 has no case of its own and falls to default, so any code without a case is treated as
     * a TransactionFilterSheet target.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CreateFileImageAdapter adapter = (CreateFileImageAdapter) this.target;
                CreateFileImageAdapter.OnAddClickListener listener = adapter.addClickListener;
                // The add button fires only when a listener is set and the bound position is not
                // -1; otherwise the click is dropped.
                if (listener != null && this.position != -1) {
                    listener.onAddClick(view);
                }
                break;
            }
            case 1: {
                RequestFilterBottomSheet sheet = (RequestFilterBottomSheet) this.target;
                // The selection logic for this sheet lives in its own selectType method, so the
                // raw position is passed through unchanged.
                sheet.selectType(this.position);
                break;
            }
            case 2: {
                EstateTypeFilterSheet2 sheet = (EstateTypeFilterSheet2) this.target;
                // Single-choice chips, where a selectedIndex of -1 means nothing is chosen yet.
                // Tapping the chip that is already selected checks it again rather than clearing
                // the choice. Tapping any other chip unchecks the previous one, checks the new one
                // and makes it the selection.
                int previous = sheet.selectedIndex;
                if (this.position == previous) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.chips[this.position].setChecked(true);
                    sheet.selectedIndex = this.position;
                    // Only indices 0 to 3 map to an estate type constant. A higher index still
                    // moves selectedIndex and the checked chip but leaves selectedType as it was.
                    switch (this.position) {
                        case 0:
                            sheet.selectedType = "APARTMENT";
                            break;
                        case 1:
                            sheet.selectedType = "COMMERCIAL_OFFICE";
                            break;
                        case 2:
                            sheet.selectedType = "VILLA";
                            break;
                        case 3:
                            sheet.selectedType = "EARTH";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 3: {
                FilterBottomSheet sheet = (FilterBottomSheet) this.target;
                // Same single-choice rule, but the new chip is checked before the old one is
                // unchecked; both orders end with the new chip checked and the old one unchecked.
                // Example: with selectedIndex 1, a tap on chip 4 checks chip 4, unchecks chip 1,
                // sets selectedIndex to 4 and sets selectedFilter to FILING.
                if (this.position == sheet.selectedIndex) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    sheet.chips[this.position].setChecked(true);
                    int previous = sheet.selectedIndex;
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.selectedIndex = this.position;
                    // Indices 0 to 4 each map to one filter constant. Any other index changes the
                    // chips and selectedIndex but keeps the previous selectedFilter.
                    switch (this.position) {
                        case 0:
                            sheet.selectedFilter = "SHARE_ESTATES";
                            break;
                        case 1:
                            sheet.selectedFilter = "MY_ESTATES";
                            break;
                        case 2:
                            sheet.selectedFilter = "SHARE_ESTATES_IN_REAL_ESTATE";
                            break;
                        case 3:
                            sheet.selectedFilter = "ALL_ESTATES";
                            break;
                        case 4:
                            sheet.selectedFilter = "FILING";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 4: {
                CustomerSourceFilterSheet sheet = (CustomerSourceFilterSheet) this.target;
                // Three sources map to indices 0 to 2. Any other index updates selectedIndex and
                // the chips but not selectedSource.
                if (this.position == sheet.selectedIndex) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    sheet.chips[this.position].setChecked(true);
                    int previous = sheet.selectedIndex;
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.selectedIndex = this.position;
                    switch (this.position) {
                        case 0:
                            sheet.selectedSource = "MY_CUSTOMERS";
                            break;
                        case 1:
                            sheet.selectedSource = "SHARE_CUSTOMERS";
                            break;
                        case 2:
                            sheet.selectedSource = "ALL_CUSTOMERS";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 5: {
                TransactionTypeFilterSheet sheet = (TransactionTypeFilterSheet) this.target;
                // Maps the same four constants as the default branch, using the same indices.
                if (this.position == sheet.selectedIndex) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    sheet.chips[this.position].setChecked(true);
                    int previous = sheet.selectedIndex;
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.selectedIndex = this.position;
                    switch (this.position) {
                        case 0:
                            sheet.selectedType = "SALE";
                            break;
                        case 1:
                            sheet.selectedType = "RENT";
                            break;
                        case 2:
                            sheet.selectedType = "PRESELL";
                            break;
                        case 3:
                            sheet.selectedType = "PARTNERSHIP";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 6: {
                EstateTypeFilterSheet sheet = (EstateTypeFilterSheet) this.target;
                int previous = sheet.selectedIndex;
                // Same logic and estate type constants as code 2, applied to its own sheet class.
                if (this.position == previous) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.chips[this.position].setChecked(true);
                    sheet.selectedIndex = this.position;
                    switch (this.position) {
                        case 0:
                            sheet.selectedType = "APARTMENT";
                            break;
                        case 1:
                            sheet.selectedType = "COMMERCIAL_OFFICE";
                            break;
                        case 2:
                            sheet.selectedType = "VILLA";
                            break;
                        case 3:
                            sheet.selectedType = "EARTH";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 7: {
                ProjectStepFilterSheet sheet = (ProjectStepFilterSheet) this.target;
                // Eight steps map to indices 0 to 7. An index of 8 or more still moves the
                // selection but leaves selectedStep unchanged.
                if (this.position == sheet.selectedIndex) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    sheet.chips[this.position].setChecked(true);
                    int previous = sheet.selectedIndex;
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.selectedIndex = this.position;
                    switch (this.position) {
                        case 0:
                            sheet.selectedStep = "FOUNDATION";
                            break;
                        case 1:
                            sheet.selectedStep = "EXCAVATION";
                            break;
                        case 2:
                            sheet.selectedStep = "SKELETON";
                            break;
                        case 3:
                            sheet.selectedStep = "PORCELAIN_BLADE_ROOF";
                            break;
                        case 4:
                            sheet.selectedStep = "JOINERY";
                            break;
                        case 5:
                            sheet.selectedStep = "HARDENING";
                            break;
                        case 6:
                            sheet.selectedStep = "READY";
                            break;
                        case 7:
                            sheet.selectedStep = "BUILT";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 8: {
                SendReportSheet sheet = (SendReportSheet) this.target;
                // Here the tap always becomes the selection, with no check for the same chip and
                // no string constant. A position at or past chips.length leaves every chip
                // unchecked.
                int selected = sheet.selectedIndex = this.position;
                // Uncheck every chip and re-check only the selected one
                for (int i = 0; i < sheet.chips.length; i++) {
                    sheet.chips[i].setChecked(false);
                    if (i == selected) {
                        sheet.chips[i].setChecked(true);
                    }
                }
                break;
            }
            case 10: {
                // A saved file row: position is the tapped control (0 share, 1 show number, 2 send
                // report, 3 edit, 4 delete, 5 customers, 6 update history, 7 image, 8 bookmark). The
                // image goes to the file action listener, every other control to the file click
                // listener, which tells them apart by the view's id. A row without a position, or a
                // missing listener, drops the click.
                SavedFileAdapter.FileViewHolder holder = (SavedFileAdapter.FileViewHolder) this.target;
                // The row is read at click time rather than captured at bind, so the item looked
                // up matches the holder's current place in the adapter even after rows shift.
                int row = holder.getAdapterPosition();
                if (row == -1) {
                    break;
                }
                if (this.position == 7) {
                    if (holder.adapter.fileActionListener != null) {
                        // Both listeners share the onFileAction signature and receive the tapped
                        // view together with the row's item.
                        holder.adapter.fileActionListener.onFileAction(view, holder.adapter.getItem(row));
                    }
                } else if (holder.adapter.fileClickListener != null) {
                    holder.adapter.fileClickListener.onFileAction(view, holder.adapter.getItem(row));
                }
                break;
            }
            default: {
                // Reached for code 9. The cast assumes the target is a TransactionFilterSheet, and
                // the index-to-constant mapping matches code 5.
                TransactionFilterSheet sheet = (TransactionFilterSheet) this.target;
                if (this.position == sheet.selectedIndex) {
                    sheet.chips[this.position].setChecked(true);
                } else {
                    sheet.chips[this.position].setChecked(true);
                    int previous = sheet.selectedIndex;
                    if (previous != -1) {
                        sheet.chips[previous].setChecked(false);
                    }
                    sheet.selectedIndex = this.position;
                    switch (this.position) {
                        case 0:
                            sheet.selectedType = "SALE";
                            break;
                        case 1:
                            sheet.selectedType = "RENT";
                            break;
                        case 2:
                            sheet.selectedType = "PRESELL";
                            break;
                        case 3:
                            sheet.selectedType = "PARTNERSHIP";
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
        }
    }
}
