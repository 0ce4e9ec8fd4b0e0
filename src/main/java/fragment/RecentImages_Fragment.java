/*
 * Shows the image feed and the add link form. onCreate builds the adapter over images and
 * registers, on FImages, the child listener made by MainActivity.newestFirst from that list and
 * adapter. onCreateView binds the views, hides the form when Global.isitLive is true and attaches
 * the same adapter. A tap on add pushes a new child, and the new row reaches the list only through
 * the listener. Views are unbound in onDestroyView, but the listener is removed only in onDestroy.
 */
package fragment;

import allinterface.SliderInterface;
import allinterface.listclickinterface;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elsaTro.www.Constants;
import com.elsaTro.www.ImageAdapter;
import com.elsaTro.www.LImage;
import com.elsaTro.www.MainActivity;
import com.elsaTro.www.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import global.Global;

import java.util.ArrayList;

/**
 * MainActivity's feed and add link form inside a fragment, with a button that opens the slide menu.
 */
public class RecentImages_Fragment extends Fragment implements Constants, listclickinterface {

    @BindView(R.id.linAdd)
    LinearLayout linAdd;

    @BindView(R.id.btn_Add)
    Button btnAdd;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.ed_link)
    EditText ed_link;

    Unbinder unbinder;

    ImageAdapter adapter;

    /**
     * The reference is created when the fragment is constructed, before onCreate uses it.
     */
    DatabaseReference myRef = FirebaseDatabase.getInstance().getReference(FImages);

    /**
     * The adapter and the listener share this list, and btnPressed indexes it by row, so row
     * positions must follow this list's order.
     */
    private ArrayList<LImage> images = new ArrayList<>();

    /**
     * Kept so that onDestroy removes exactly the listener added in onCreate.
     */
    ChildEventListener listener;

    /**
     * The list and its listener live as long as the fragment, so a new view does not add them twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ImageAdapter(getActivity(), images, this);
        listener = myRef.addChildEventListener(MainActivity.newestFirst(images, adapter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_images, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The form is only ever hidden here; each new view starts from the layout's own
        // visibility.
        if (Global.isitLive) {
            linAdd.setVisibility(View.GONE);
        }
        listview.setAdapter(adapter);
        return view;
    }

    @OnClick(R.id.btn_Add)
    public void addTap() {
        LImage curimage = new LImage();
        // Spaces and newlines around the link are dropped; an empty field pushes an empty link.
        curimage.imglink = ed_link.getText().toString().trim();
        // push makes a new key, so every tap adds a row, even for a repeated link; the list itself
        // is not touched here.
        myRef.push().setValue(curimage.toMap());
    }

    /**
     * The host activity must implement SliderInterface, or this cast throws.
     */
    @OnClick(R.id.img_menu)
    public void img_menu() {
        ((SliderInterface) getActivity()).slidemenuclicked();
    }

    @Override
    public void btnPressed(String tag, int position) {
        MainActivity.shareOrSave(getActivity(), tag, images.get(position).imglink);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases only the bound views; the adapter and the listener outlive the view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(listener);
    }
}
