/*
 * Turns a created_at string into a BuilderProject through Gson, as a backend answer would be
 * parsed, and checks the Jalali text that getCreatedDateText returns for it.
 */
package date;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import org.junit.Test;

/**
 * A builder project's creation date, as the backend sends it, shown as a Persian (Jalali) date by
 * the project's own getCreatedDateText: across the Nowruz year boundary after a leap year.
 */
public class PersianDateTest {

    private static String shown(String createdAt) {
        return new Gson().fromJson("{\"created_at\":\"" + createdAt + "\"}", BuilderProject.class)
                .getCreatedDateText();
    }

    @Test
    public void theLastDayOfALeapYearAndTheNewYearAfterIt() {
        // Day 30 of month 12 exists only in a leap year; the next day starts month 1 of the
        // following year.
        assertEquals("1403/12/30", shown("2025-03-20 09:15:00"));
        assertEquals("1404/1/1", shown("2025-03-21 09:15:00"));
    }

    @Test
    public void aDateInTheMiddleOfTheYear() {
        // A T between date and time is accepted as well as a space.
        assertEquals("1403/9/24", shown("2024-12-14T08:00:00"));
    }
}
