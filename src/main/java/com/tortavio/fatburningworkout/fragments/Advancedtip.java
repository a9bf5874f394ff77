/*
 * Shows a pager of tips that is locked behind a rewarded video ad. onCreateView binds the views,
 * starts loading the ad at once, and then either wires the watch and no-thanks buttons or, when
 * Constants.ifTipUnlocked is already set, reveals the tips directly. adStatus records how the load
 * ended and decides what the watch button does. waitingForAd lets the load callbacks finish a
 * click made while loading was still in progress. Earning the reward sets static flags in
 * Constants, and the dismissal callback reads them to choose between revealing the tips and
 * leaving the screen.
 */
package com.tortavio.fatburningworkout.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.utils.CommonUtils;
import com.tortavio.fatburningworkout.utils.Constants;
import com.tortavio.fatburningworkout.utils.DepthPageTransformer;

import java.util.Objects;

public class Advancedtip extends Fragment {

    private ImageView previoustip, nexxttip;
    private Button nothanks, watchvideo;
    private ViewPager viewPager;
    /**
     * Loading dialog, created only in the "tipsAd" branch of the watch click, so it stays null
     * until then; each use checks it for null.
     */
    Dialog dialog;
    /**
     * Set when the user asked to watch before the ad finished loading, until the loading dialog
     * closes. The load callbacks then show the ad or leave the screen right away.
     */
    private boolean waitingForAd = false;
    /**
     * Starts as "tipsAd", meaning still loading, and becomes "adloaded" or "failedtoload" in the
     * load callbacks; the watch button switches on this string.
     */
    private String adStatus = "tipsAd";
    CommonUtils commonUtils;
    /**
     * Null until a load succeeds, and set back to null on a failed load or after dismissal;
     * showRewardedAd does nothing while it is null.
     */
    private RewardedAd mRewardedVideoAd;
    private AppBarLayout appBarLayout;
    private FrameLayout tipday;
    private RelativeLayout tipdialog;

    public Advancedtip() {

    }


    /**
     * Loads a rewarded video ad.
     */

    private void loadRewardedVideoAd() {
        // Built before the load starts, but only attached to the ad in onAdLoaded, so it covers
        // the show that follows.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is showed.
                Log.e("TAG video", "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // The ad reference is cleared so the ad isn't shown a second time.
                Log.e("TAG video", "onAdDismissedFullScreenContent");
                mRewardedVideoAd = null;
                // Both flags are set only by the reward listener in showRewardedAd, so closing the
                // ad before the reward is earned leaves them false and the user is sent back with
                // a toast.
                if (Constants.ifTipWatched && Constants.ifTipUnlocked) {
                    tipdialog.setVisibility(View.GONE);
                    appBarLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.presentlyvideoads), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }


            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("TAG video", "onAdFailedToShowFullScreenContent");
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(getActivity(), Constants.REWARDED_VIDEO_ADS,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Ad successfully loaded.

                        mRewardedVideoAd = rewardedAd;
                        // Each paid event is reported twice through CommonUtils: once as an
                        // impression for this ad unit and once toward the daily revenue.
                        mRewardedVideoAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                commonUtils.Paid_Ad_Impression(adValue, Constants.REWARDED_VIDEO_ADS);
                                commonUtils.Daily_Ads_Revenue(adValue);
                            }
                        });
                        // The status is set before the waitingForAd check, so a click arriving
                        // after this point takes the "adloaded" branch and shows the ad directly.
                        adStatus = "adloaded";
                        mRewardedVideoAd.setFullScreenContentCallback(fullScreenContentCallback);
                        // The flag is read before dialog.dismiss() runs the listener that clears
                        // it, so the ad still shows for the click that was waiting.
                        if (waitingForAd) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Log.e("TAG video", "waitingtime tip Ad was loaded." + waitingForAd);
                            showRewardedAd();
                        }


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Ad failed to load.
                        Log.e("TAG video", "onAdFailedToLoad");
                        mRewardedVideoAd = null;
                        // A failed load starts no new load here; any later watch click shows the
                        // toast and leaves.
                        adStatus = "failedtoload";
                        if (waitingForAd) {
                            if (dialog != null) {
                                dialog.dismiss();

                            }

                            // The fragment may already be detached when the load fails, which
                            // leaves getActivity() null, so the toast and back press are skipped.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), getString(R.string.presentlyvideoads), Toast.LENGTH_SHORT).show();
                                getActivity().onBackPressed();
                            }
                        }
                    }
                });

    }

    /**
     * Shows the ad only if it has loaded. The reward callback sets both static unlock flags and
     * makes the app bar visible. The tip dialog itself is hidden later, in
     * onAdDismissedFullScreenContent.
     */
    private void showRewardedAd() {
        if (mRewardedVideoAd != null) {
            FragmentActivity activityContext = getActivity();
            mRewardedVideoAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Constants.ifTipWatched = true;
                    Constants.ifTipUnlocked = true;
                    appBarLayout.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    private void tipOfTheDayDialog() {
        watchvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any status string other than these three falls through the switch and does
                // nothing.
                switch (adStatus) {

                    case "failedtoload":
                        Toast.makeText(getActivity(), getString(R.string.presentlyvideoads), Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                        break;

                    case "adloaded":
                        showRewardedAd();
                        break;

                    // The ad is still loading. Show a full-screen loading dialog and set
                    // waitingForAd so the load callbacks complete the flow.
                    case "tipsAd":
                        // Full-screen dialog with a transparent background, using the app theme,
                        // that covers the screen while the ad loads.
                        dialog = new Dialog(getContext(), R.style.AppTheme);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.loadingad);
                        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.setCancelable(true);
                        // Closing the dialog, by its button or by back, ends the wait.
                        dialog.setOnDismissListener(d -> waitingForAd = false);
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        // The close button dismisses the dialog, which also ends the wait through
                        // the dismiss listener, and then leaves the screen with the same toast.
                        ImageButton imageButton = dialog.findViewById(R.id.closeadload);
                        imageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(getActivity(), getString(R.string.presentlyvideoads), Toast.LENGTH_SHORT).show();
                                getActivity().onBackPressed();
                            }
                        });
                        dialog.show();
                        waitingForAd = true;
                        break;
                }
            }
        });

        // Leaves the screen without watching, so the tips stay locked.
        nothanks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                getActivity().onBackPressed();

            }
        });

    }

    @SuppressLint("NonConstantResourceId")
    public void close(View v) {

        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }


    /**
     * Shows the previous arrow, then scrolls smoothly forward by one page. The check runs after
     * the move: going from page 8 to page 9 gives 9 + 1 == 10, which hides the next arrow.
     */
    @SuppressLint("NonConstantResourceId")
    public void jumpToNextPage(View v) {
        previoustip.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        if (viewPager.getCurrentItem() + 1 == 10) {
            nexxttip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The check runs before the move: from page 1, 1 - 1 == 0 hides the previous arrow, and then
     * the pager scrolls to page 0.
     */
    @SuppressLint("NonConstantResourceId")
    public void jumpToPreviousPage(View v) {

        nexxttip.setVisibility(View.VISIBLE);
        if (viewPager.getCurrentItem() - 1 == 0) {
            previoustip.setVisibility(View.INVISIBLE);
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(
                R.layout.fragment_advancedtip, container, false
        );

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ShapeableImageView shapeableImageView = root.findViewById(R.id.readytoolbar);
        shapeableImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        commonUtils = new CommonUtils(getContext());
        appBarLayout = root.findViewById(R.id.appBarLayout);
        tipday = root.findViewById(R.id.tip_day);
        tipdialog = root.findViewById(R.id.tip_dialog);
        nothanks = root.findViewById(R.id.btnCloseDialog);
        watchvideo = root.findViewById(R.id.btnWatchVideo);
        viewPager = root.findViewById(R.id.viewPager);
        previoustip = root.findViewById(R.id.previoustip);
        nexxttip = root.findViewById(R.id.nexttip);


        // The ad loads on every view creation, even when the tips are already unlocked and the
        // watch button is never wired.
        loadRewardedVideoAd();

        // The flag is static, so once it is unlocked, later instances in the same process skip the
        // dialog and show the tips straight away.
        if (!Constants.ifTipUnlocked) {
            tipOfTheDayDialog();

        } else {
            appBarLayout.setVisibility(View.VISIBLE);
            tipdialog.setVisibility(View.GONE);
            tipday.setVisibility(View.VISIBLE);

        }


        // With clipToPadding off, the 20 px side padding lets the neighbouring pages show at the
        // edges. The values are raw pixels, not dp.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(20, 0, 20, 0);
        viewPager.setPageMargin(12);

        // Passing true draws the pages in reverse order, as the depth transform needs the current
        // page on top.
        viewPager.setPageTransformer(true, new DepthPageTransformer());



        // onPageScrolled runs during drags and while a scroll settles, and position is the
        // leftmost visible page. So the arrows update mid-swipe: position 0 hides the previous
        // arrow and position 9 hides the next one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    previoustip.setVisibility(View.INVISIBLE);
                } else {
                    previoustip.setVisibility(View.VISIBLE);
                }
                if (position == 9) {
                    nexxttip.setVisibility(View.INVISIBLE);
                } else {
                    nexxttip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // The pager is passed only to fill the View parameter; neither jump method reads it.
        previoustip.setOnClickListener(view -> jumpToPreviousPage(viewPager));

        nexxttip.setOnClickListener(view -> jumpToNextPage(viewPager));

        return root;
    }


    /**
     * The lifecycle overrides add nothing to the superclass behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
