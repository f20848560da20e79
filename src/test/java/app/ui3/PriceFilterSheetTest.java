/*
 * Builds a PriceFilterSheet for a RENT filter without showing it: the binding is made from the
 * inflated layout, and each of the four fields gets its watcher by hand. Tests type into the
 * fields and call PriceRangeClickListener.onClick directly. They then read either the field errors
 * or the EstateFilter handed to the listener, which the setup captures in applied.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.vallatia.amlakplus.R;

import app.databinding.PriceFilterBindingImpl;
import app.model2.EstateFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The price filter sheet's apply rule (PriceRangeClickListener): a lower bound above its upper
 * bound marks both fields and applies nothing; valid bounds reach the listener without their
 * grouping commas. The sheet's binding is built from its layout as the data-binding mapper would
 * (the mapper is not in the build yet), and its watchers are attached as onCreateView attaches
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceFilterSheetTest {

    private PriceFilterSheet sheet;
    private EstateFilter applied;

    @Before
    public void open() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        EstateFilter filter = new EstateFilter();
        filter.dealType = "RENT";
        sheet = new PriceFilterSheet(filter);
        // The first argument is passed as null; only the inflated root view is used.
        sheet.binding = new PriceFilterBindingImpl(null,
                inflater.inflate(R.layout.bottom_sheet_price_filter, null, false));
        // Each field gets its own watcher class, so typing into any field runs that field's
        // formatting and error clearing.
        sheet.binding.thirdEditText.addTextChangedListener(new PriceTextWatcher(sheet));
        sheet.binding.firstEditText.addTextChangedListener(new AmountTextWatcher(sheet));
        sheet.binding.fourthEditText.addTextChangedListener(new PriceWordWatcher(sheet));
        sheet.binding.secondEditText.addTextChangedListener(new PriceWatcher(sheet));
        // applied stays null until a filter is applied, which is what the failure case checks.
        sheet.listener = result -> applied = result;
    }

    @Test
    public void aLowerBoundAboveItsUpperBoundMarksBothFields() {
        // third holds the lower price bound and first the upper, so 500,000,000 over 200,000,000
        // is out of order.
        sheet.binding.thirdEditText.setText("500000000");
        sheet.binding.firstEditText.setText("200000000");
        new PriceRangeClickListener(sheet, 0).onClick(sheet.binding.submitButton);

        assertNull(applied);
        assertNotNull(sheet.binding.thirdInputLayout.getError());
        assertNotNull(sheet.binding.firstInputLayout.getError());
        // The rent pair is untouched, so only the price pair is marked.
        assertNull(sheet.binding.fourthInputLayout.getError());

        // Typing again in either field of the pair clears both marks.
        sheet.binding.firstEditText.setText("600000000");
        assertNull(sheet.binding.thirdInputLayout.getError());
        assertNull(sheet.binding.firstInputLayout.getError());
    }

    @Test
    public void validBoundsReachTheListenerWithoutGrouping() {
        sheet.binding.thirdEditText.setText("2500000");
        // The watcher regroups the typed digits with commas as they are entered.
        assertEquals("2,500,000", sheet.binding.thirdEditText.getText().toString());
        sheet.binding.firstEditText.setText("9000000");
        sheet.binding.secondEditText.setText("1200000000");
        new PriceRangeClickListener(sheet, 0).onClick(sheet.binding.submitButton);

        // third gives minPrice and first gives maxPrice. fourth, left empty, gives a null minRent,
        // and second gives maxRent; each value is read without its commas.
        assertEquals(Long.valueOf(2_500_000L), applied.minPrice);
        assertEquals(Long.valueOf(9_000_000L), applied.maxPrice);
        assertNull(applied.minRent);
        assertEquals(Long.valueOf(1_200_000_000L), applied.maxRent);
    }
}
