// Stand-in: androidx Fragment under its shrunk name (the app's list-page base extends it), with
// the shrunk members com.ui.fragment.BaseFragment uses: Beb (the content layout), Hsu_2 (the
// "super called" flag), gU7_2 (hidden), OAh() (is being removed), jIq()/ZVk() (resume/pause),
// QQ5() (the host context) and htN(View) (the view's retry). It is the app's base fragment, so
// the line-click hook (UiActionDispatcher 25) reaches its pages.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class nkP extends com.base.BaseFragment {
    protected int Beb;
    protected boolean Hsu_2;
    protected boolean gU7_2;

    public nkP() {
        super(0);
    }

    public boolean OAh() {
        return isRemoving();
    }

    public void jIq() {
    }

    public void ZVk() {
    }

    public Context QQ5() {
        return requireContext();
    }

    public void htN(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Beb != 0 ? inflater.inflate(Beb, container, false) : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        jIq();
    }

    @Override
    public void onPause() {
        super.onPause();
        ZVk();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        gU7_2 = hidden;
    }
}
