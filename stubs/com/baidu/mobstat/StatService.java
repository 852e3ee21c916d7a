// Stand-in for Baidu Mobile Statistics (StatService), which no registry serves: events are not
// recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
    }
}
