/*
 * Shows a tappable title image first; tapping it swaps in a page layout with a scrollable text
 * area and twelve image buttons, each of which loads one of twelve string resources into that text
 * area. The activity is the single click listener for both layouts and routes each click by view
 * id. The chosen page number lives in currentPage and is written to the saved state, so a
 * recreated activity reopens that page rather than the title image.
 */
package android.nls.versus9;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView pageText;
    private ImageButton button1;
    private ImageButton button2;
    private ImageButton button3;
    private ImageButton button4;
    private ImageButton button5;
    private ImageButton button6;
    private ImageButton button7;
    private ImageButton button8;
    private ImageButton button9;
    private ImageButton button10;
    private ImageButton button11;
    private ImageButton button12;
    /**
     * Stays 0 until a page is chosen; onCreate reads 0 as "no page yet" and shows the title image.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before any setContentView call, which is why it runs
        // before either setup method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // getInt returns 0 for a missing key, so both a first launch and a state saved from the
        // title screen (currentPage 0) fall through to the start view.
        if(savedInstanceState != null && savedInstanceState.getInt("currentPage") != 0) {
            setupPageView(savedInstanceState.getInt("currentPage"));
        }
        else {
            setupStartView();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPage", currentPage);
    }

    @Override
    public void onClick(View v) {
        // Both layouts send clicks here; only the id tells a page button from the title image.
        if(v.getId()==R.id.ImageButton01) {
            setPage(1);
        }
        else if(v.getId()==R.id.ImageButton02) {
            setPage(2);
        }
        else if(v.getId()==R.id.ImageButton03) {
            setPage(3);
        }
        else if(v.getId()==R.id.ImageButton04) {
            setPage(4);
        }
        else if(v.getId()==R.id.ImageButton05) {
            setPage(5);
        }
        else if(v.getId()==R.id.ImageButton06) {
            setPage(6);
        }
        else if(v.getId()==R.id.ImageButton07) {
            setPage(7);
        }
        else if(v.getId()==R.id.ImageButton08) {
            setPage(8);
        }
        else if(v.getId()==R.id.ImageButton09) {
            setPage(9);
        }
        else if(v.getId()==R.id.ImageButton10) {
            setPage(10);
        }
        else if(v.getId()==R.id.ImageButton11) {
            setPage(11);
        }
        else if(v.getId()==R.id.ImageButton12) {
            setPage(12);
        }
        else if(v.getId()==R.id.ImageView01) {
            // Tapping the title image builds the page layout and opens page 1.
            setupPageView(1);
        }
    }

    public void setPage(int page) {
        // Precondition: setupPageView must have run so pageText is the current layout's text view.
        // Numbers outside 1 to 12 are still stored but leave the text unchanged, e.g. setPage(13)
        // keeps whatever page was shown.
        currentPage = page;
        if(currentPage == 1) {
            pageText.setText(R.string.page_1);
        }
        if(currentPage == 2) {
            pageText.setText(R.string.page_2);
        }
        if(currentPage == 3) {
            pageText.setText(R.string.page_3);
        }
        if(currentPage == 4) {
            pageText.setText(R.string.page_4);
        }
        if(currentPage == 5) {
            pageText.setText(R.string.page_5);
        }
        if(currentPage == 6) {
            pageText.setText(R.string.page_6);
        }
        if(currentPage == 7) {
            pageText.setText(R.string.page_7);
        }
        if(currentPage == 8) {
            pageText.setText(R.string.page_8);
        }
        if(currentPage == 9) {
            pageText.setText(R.string.page_9);
        }
        if(currentPage == 10) {
            pageText.setText(R.string.page_10);
        }
        if(currentPage == 11) {
            pageText.setText(R.string.page_11);
        }
        if(currentPage == 12) {
            pageText.setText(R.string.page_12);
        }
    }


    public void setupPageView(int page) {
        // setContentView replaces the whole view hierarchy, so every field below is looked up
        // again and listeners re-attached each time this runs.
        setContentView(R.layout.activity_main);
        pageText = findViewById(R.id.TextViewPage);
        // Lets long page text scroll inside the text view instead of being clipped.
        pageText.setMovementMethod(new ScrollingMovementMethod());
        button1 = findViewById(R.id.ImageButton01);
        button1.setOnClickListener(this);
        button2 = findViewById(R.id.ImageButton02);
        button2.setOnClickListener(this);
        button3 = findViewById(R.id.ImageButton03);
        button3.setOnClickListener(this);
        button4 = findViewById(R.id.ImageButton04);
        button4.setOnClickListener(this);
        button5 = findViewById(R.id.ImageButton05);
        button5.setOnClickListener(this);
        button6 = findViewById(R.id.ImageButton06);
        button6.setOnClickListener(this);
        button7 = findViewById(R.id.ImageButton07);
        button7.setOnClickListener(this);
        button8 = findViewById(R.id.ImageButton08);
        button8.setOnClickListener(this);
        button9 = findViewById(R.id.ImageButton09);
        button9.setOnClickListener(this);
        button10 = findViewById(R.id.ImageButton10);
        button10.setOnClickListener(this);
        button11 = findViewById(R.id.ImageButton11);
        button11.setOnClickListener(this);
        button12 = findViewById(R.id.ImageButton12);
        button12.setOnClickListener(this);
        // Runs last because setPage writes into pageText, which is only valid after the lookup
        // above.
        setPage(page);
    }


    public void setupStartView() {
        // currentPage is not reset here; it is 0 on this path because no page has been chosen yet.
        setContentView(R.layout.mainbild);
        ImageView titleImage = findViewById(R.id.ImageView01);
        titleImage.setBackgroundResource(R.drawable.mainbild);
        titleImage.setOnClickListener( this);
    }
}
