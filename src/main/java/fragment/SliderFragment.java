/*
 * Inflates the slide menu and binds its click. A tap on txt_recent calls the host's
 * slidemenuclicked, which DeshBoard_Activity uses to toggle its drawer, so the host must implement
 * SliderInterface. The unbinder made in onCreateView is released in onDestroyView.
 */
package fragment;

import allinterface.SliderInterface;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elsaTro.www.R;

/**
 * The slide menu; a tap on its entry hands the click to the activity that holds it.
 */
public class SliderFragment extends Fragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slider, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.txt_recent)
    public void txt_recent() {
        ((SliderInterface) getActivity()).slidemenuclicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the click listener that the binding set, so the old view no longer calls
        // into this fragment.
        unbinder.unbind();
    }
}
