package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

/**
 * Base binding for the home screen. The reload area is an included layout held as its own binding.
 * searchParentLayout holds the root, topLayout the search box (search_ly) and searchLayout the row
 * around it (search_parent_ly).
 */
public abstract class HomeBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final ImageView catalogImage;

  public final ImageView downloadImage;

  public final RelativeLayout searchParentLayout;

  public final ItemLayoutBinding reloadLayout;

  public final LinearLayout topLayout;

  public final LinearLayout searchLayout;

  public final SlidingTabLayout tabLayout;

  public final FrameLayout topFrame;

  public final ImageView topWhiteImage;

  public final ViewPager viewPager;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView catalogImage, ImageView downloadImage,
      RelativeLayout searchParentLayout, ItemLayoutBinding reloadLayout, LinearLayout topLayout,
      LinearLayout searchLayout, SlidingTabLayout tabLayout, FrameLayout topFrame,
      ImageView topWhiteImage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.catalogImage = catalogImage;
    this.downloadImage = downloadImage;
    this.searchParentLayout = searchParentLayout;
    this.reloadLayout = reloadLayout;
    // Registers the included binding as a child, so its rebind requests go through this binding.
    // This call must follow the field assignment.
    setContainedBinding(this.reloadLayout);
    this.topLayout = topLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.topFrame = topFrame;
    this.topWhiteImage = topWhiteImage;
    this.viewPager = viewPager;
  }
}
