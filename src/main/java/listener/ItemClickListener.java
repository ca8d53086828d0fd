package listener;

import android.view.View;

/**
 * A click on a list row: the row's root, the view clicked inside it, the row's item and position.
 */
public interface ItemClickListener {
    /**
     * item may be of any type, so the receiver casts it.
     */
    void onItemClick(View itemView, View view, Object item, int position);
}
