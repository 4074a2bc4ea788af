/*
 * Translates datatransport Priority values to small integers and back. Two tables are filled once
 * in the static block: a HashMap from Priority to int, and a SparseArray for the reverse.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Helper class to map Priority values to integer
 */
public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToValue;

    static {
        priorityToValue = new HashMap<>();
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            // The reverse table is built from the forward one, so after class loading both hold
            // the same three pairs. For example, VERY_LOW maps to 1, and fromValue(1) returns
            // VERY_LOW.
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    /**
     * Return value of the Priority
     */
    public static int toValue(@NonNull Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Get Priority for provided value
     */
    public static Priority fromValue(int value) {
        Priority practice = valueToPriority.get(value);
        // Any int outside 0 to 2, such as 3, has no entry and throws.
        if (practice == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return practice;
    }
}
