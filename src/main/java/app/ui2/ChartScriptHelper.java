package app.ui2;

import java.util.Locale;

import com.anychart.APIlib;

/**
 * Helper util class to format the scripts
 */
public final class ChartScriptHelper {

	/**
	 * Sends the formatted line, then always returns resolve unchanged, whatever the script does.
	 */
	public static Double formatAndApply(Locale locale, String format,Object object[], APIlib eventRendering,double resolve) {
		eventRendering.addJSLine(String.format(locale, format, object));
		return resolve;
	}
}
