/*
 * Hosts the four bottom tabs in one container. Tapping a tab, the start-up call and test all go
 * through showFragment, which in a single transaction hides the tab last shown and shows the
 * chosen one, or adds it the first time. The fragments array and currentIndex are the state these
 * calls share. Each fragment is tagged with the prefix plus its index, so it can be found again in
 * the fragment manager.
 */
package com.example.ty_control;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ty_control.base.BaseActivity;
import com.example.ty_control.fragment.AddressBookFragment;
import com.example.ty_control.fragment.HomeFragment;
import com.example.ty_control.fragment.MyFragment;
import com.example.ty_control.fragment.ReportFragment;
import com.example.ty_control.view.BottomNavigationViewHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 主页: 底部导航切换首页、汇报、通讯录、我的四个页面. Each tab's fragment is added the first time
 * the tab is selected and afterwards only shown or hidden, so it keeps its state.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    private static final String FRAGMENT_TAG_PREFIX = "main_tab_";

    private Fragment[] fragments = new Fragment[4];
    /**
     * Index of the tab whose fragment is showing; -1 before the first one is shown.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        BottomNavigationViewHelper.removeNavigationShiftMode(bottomNavigation);
        // Returning true marks the tapped item as selected; an id outside the four cases changes
        // no fragment.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showFragment(0);
                    break;
                case R.id.navigation_report:
                    showFragment(1);
                    break;
                case R.id.navigation_address_book:
                    showFragment(2);
                    break;
                case R.id.navigation_my:
                    showFragment(3);
                    break;
            }
            return true;
        });
        showFragment(0);
    }

    /**
     * Selects tab flags (0 首页, 1 汇报, 2 通讯录, 3 我的), as if its item had been tapped.
     */
    public void test(int flags) {
        bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(flags).getItemId());
    }

    private void showFragment(int index) {
        // Re-selecting the tab that is showing does nothing, so its fragment is never hidden and
        // shown again.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex != -1) {
            transaction.hide(fragments[currentIndex]);
        } else {
            // On the first call the array is filled from the manager by tag, so fragments it
            // already holds, as after the activity is re-created, are reused and hidden instead of
            // being added a second time.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + i);
                if (i != index && fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_content, fragments[index], FRAGMENT_TAG_PREFIX + index);
        } else {
            transaction.show(fragments[index]);
        }
        // currentIndex is set right away even though the commit runs later, so the next call hides
        // the fragment just chosen.
        transaction.commit();
        currentIndex = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new ReportFragment();
            case 2:
                return new AddressBookFragment();
            case 3:
                return new MyFragment();
            // Index 0, and any index not listed above, gets the home page.
            default:
                return new HomeFragment();
        }
    }
}
