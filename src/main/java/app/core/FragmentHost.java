/*
 * Fragment base that holds the lifecycle listeners BaseFragment notifies.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentHost extends Fragment {
    protected final List<FragmentLifecycleListener> listeners = new ArrayList<>();

    public <T> T findComponent(Class<T> type) {
        // Returns the activity cast to type when it is one, otherwise null, which includes when no
        // activity is attached.
        return type.isInstance(getActivity()) ? type.cast(getActivity()) : null;
    }

    public void addListener(FragmentLifecycleListener listener) {
        listeners.add(listener);
    }
}
