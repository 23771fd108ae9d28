/*
 * Base for screens whose subclasses fill in hooks that run in a fixed order: initDependencies in
 * onCreate, buildContentView for the view, configureTitleBar once the view exists, and
 * releaseResources on destroy.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Runs a screen's lifecycle and tells the listeners of results and the destroy. */
public abstract class BaseFragment extends FragmentHost {
    protected Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are cached before initDependencies, so that hook can read them.
        arguments = getArguments();
        initDependencies(savedInstanceState);
    }

    public void initDependencies(Bundle bundle) {
    }

    public abstract View buildContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return buildContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only after the view exists, so title bar setup can use views made in
        // buildContentView.
        configureTitleBar();
    }

    public void configureTitleBar() {
    }

    public void releaseResources() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Listeners hear results in the order they were added; a listener added twice hears each
        // result twice.
        for (FragmentLifecycleListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Subclass resources are released first, then the listeners are told, and the Fragment's
        // own teardown runs last.
        releaseResources();
        for (FragmentLifecycleListener listener : listeners) {
            listener.onDestroy();
        }
        super.onDestroy();
    }
}
