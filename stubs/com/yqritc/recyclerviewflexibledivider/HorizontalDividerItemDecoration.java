// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration (not served by any
// registry): built with the defaults only, it is the served RecyclerView divider under each row,
// drawn with the theme's list divider.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(context);
        }
    }
}
