/*
 * Stand-in for androidx.viewbinding:viewbinding (not served in any version): the interface that the
 * checked-in generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
