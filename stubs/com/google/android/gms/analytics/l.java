// Stand-in for the analytics service's event builder, under the name the app calls it by:
// a(category), b(action), c(label), then a() gives the event's fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<String, String> fields = new HashMap<String, String>();

    public l a(String category) {
        fields.put("category", category);
        return this;
    }

    public l b(String action) {
        fields.put("action", action);
        return this;
    }

    public l c(String label) {
        fields.put("label", label);
        return this;
    }

    public Map<String, String> a() {
        return fields;
    }
}
