// Stands in for APIlib of AnyChart for Android (com.anychart), which no registry here serves. Only
// the members the app calls.
package com.anychart;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the chart script one line at a time. The library sends the lines to a JavaScript chart in a
 * web view; this stand-in keeps what each line sets: for a line "NAME.method(ARGS);" (or "var X =
 * NAME.method(ARGS);") it records ARGS as the value of method on the object named NAME, where the
 * charts drawn by AnyChartView read it.
 */
public final class APIlib {
    private static final APIlib INSTANCE = new APIlib();
    private static final Pattern CALL = Pattern.compile("^\\s*(?:var\\s+\\w+\\s*=\\s*)?(.+)\\.(\\w+)\\((.*)\\)\\s*;?\\s*$");

    private static final Pattern VAR = Pattern.compile("^\\s*var\\s+(\\w+)\\s*=\\s*(.+?)\\s*;?\\s*$");

    private final Map<String, Map<String, String>> settings = new HashMap<>();
    /** For each expression a variable was made from, that variable's name. */
    private final Map<String, String> names = new HashMap<>();

    private APIlib() {
    }

    public static APIlib getInstance() {
        return INSTANCE;
    }

    /**
     * The library sends the lines that follow to this view's chart. Here every line is kept under
     * the name of the object it sets, so each view already reads its own chart's lines.
     */
    public void setActiveAnyChartView(AnyChartView view) {
    }

    public synchronized void addJSLine(String line) {
        Matcher var = VAR.matcher(line);
        if (var.matches()) {
            names.put(var.group(2), var.group(1));
        }
        Matcher call = CALL.matcher(line);
        if (call.matches()) {
            // Unlike the library, which passes every line on to the chart script, this stub keeps
            // only the last arguments of each method per object. With the greedy name group,
            // "chart1.axis(0).radius(50);" is stored under object "chart1.axis(0)", method
            // "radius", arguments "50".
            settings.computeIfAbsent(call.group(1).trim(), name -> new HashMap<>()).put(call.group(2), call.group(3).trim());
        }
    }

    /** The arguments of the last call of method on the object named jsBase, or null. */
    public synchronized String setting(String jsBase, String method) {
        Map<String, String> object = settings.get(jsBase);
        return object == null ? null : object.get(method);
    }

    /** The name of the variable last made from expression, or null. */
    public synchronized String nameOf(String expression) {
        return names.get(expression);
    }
}
