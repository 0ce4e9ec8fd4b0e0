/*
 * Shows a live list of image links stored in a Firebase database node, and lets the user add a
 * link, share one or download one. onCreate binds the views, builds the adapter over the images
 * list, starts ads, and then attaches a child listener that puts each incoming entry at the front
 * and refreshes that same adapter. Row buttons come back through btnPressed, which hands the row's
 * link to shareOrSave. onDestroy detaches the listener.
 */
package com.elsaTro.www;

import allinterface.listclickinterface;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import global.Global;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements Constants, listclickinterface {


    @BindView(R.id.linAdd)
    LinearLayout linAdd;

    @BindView(R.id.btn_Add)
    Button btnAdd;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.ed_link)
    EditText ed_link;


    ImageAdapter adapter;

    /**
     * Both are set when the activity object is created, before onCreate runs; myRef points at the
     * node named by FImages.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference(FImages);

    private ArrayList<LImage> images = new ArrayList<>();

    ChildEventListener listener;


    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mContext = this;

        initialize();
        initializeGoogleADD();
        getImages();
    }


    public void initialize() {
        // When the live flag is set, the link input row is hidden and no entries can be added from
        // this screen.
        if (Global.isitLive) {
            linAdd.setVisibility(View.GONE);
        }

        // The adapter must exist before getImages runs, because the listener keeps whatever
        // adapter it is handed at that moment.
        adapter = new ImageAdapter(this, images, this);
        listview.setAdapter(adapter);

    }


    public void initializeGoogleADD() {
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    }

    @OnClick(R.id.btn_Add)
    public void addTap() {
        LImage curimage = new LImage();



        curimage.imglink = ed_link.getText().toString().trim();
        // push creates a child with a new unique key, so each tap adds an entry; an empty field
        // still pushes an entry with an empty link.
        myRef.push().setValue(curimage.toMap());



    }


    public void getImages() {
        // The returned listener is kept so that onDestroy can detach it.
        listener = myRef.addChildEventListener(newestFirst(images, adapter));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(listener);
    }

    /**
     * The listener that keeps images newest first for its adapter; the dashboard's list uses it too.
     */
    public static ChildEventListener newestFirst(final ArrayList<LImage> images, final BaseAdapter adapter) {
        return new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                final LImage image = dataSnapshot.getValue(LImage.class);

                // Each new child goes to index 0, so the latest arrival is listed first; the list
                // and adapter are the ones passed in and are shared with the caller.
                images.add(0,image);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {


            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
    }

    @Override
    public void btnPressed(String tag, int position) {
        // position indexes the same images list the adapter draws from, so it maps to the tapped
        // row's link.
        shareOrSave(this, tag, images.get(position).imglink);
    }

    /**
     * Sends the link out through the share chooser, or downloads it into Pictures, as the tag says.
     */
    public static void shareOrSave(Activity activity, String tag, String link) {
        // A null tag, or any tag other than the two known ones, does nothing.
        if (IMG_TAG_SHARE.equals(tag)) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_with)));
        } else if (IMG_TAG_SAVE.equals(tag)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
            // The file name is guessed from the link, so a link ending in /cat.jpg saves as
            // cat.jpg in Pictures.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, URLUtil.guessFileName(link, null, null));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }
}
