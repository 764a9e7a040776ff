package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment: the class whose canonical name is the "fragment" extra, with the "bundle"
 * extra as its arguments. The activity builds its own full-screen FrameLayout container.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    private static final String CONTAINER_ID = "container_id";
    private int containerId;

    /**
     * The intent that opens fragment canonicalName with arguments bundle (may be null).
     */
    public static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container id is kept across recreation, because the fragment manager puts the
        // restored fragment back into the container with the saved id.
        containerId = savedInstanceState == null ? 0 : savedInstanceState.getInt(CONTAINER_ID, 0);
        // generateViewId never returns 0, so 0 means no saved id.
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on the first start.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // commitNow adds the fragment synchronously, so it exists before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, initFromIntent(getIntent()), FRAGMENT_TAG)
                    .commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID, containerId);
    }

    private Fragment initFromIntent(Intent data) {
        String fragmentName = data.getStringExtra(FRAGMENT);
        // A missing or empty "fragment" extra is a caller error and throws.
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            // The fragment class needs a public no-argument constructor. Otherwise creation fails
            // with IllegalArgumentException.
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("can not create fragment " + fragmentName, e);
        }
    }
}
