/*
 * Holds direct references to the views of a game banner layout: a banner view with two side
 * images, preImage and nextImage, plus the logo, name, category, gift and intro texts, a download
 * progress view, a go-to row, and the game being shown. A subclass finds the views and passes them
 * in through the constructor, and implements setGame to store the game and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.stx.xhb.androidx.XBanner;

public abstract class GameBannerBinding extends ViewDataBinding {
    public final XBanner bannerView;
    public final OvalImageView logoImage;
    public final DownLoadProgress downloadProgress;
    public final TextView introText;
    public final LinearLayout goLayout;
    public final TextView categoryText;
    public final TextView giftText;
    public final TextView nameText;
    public final ImageView nextImage;
    public final ImageView preImage;
    /**
     * Last game passed to setGame; the subclass's binding pass reads it, and it may be null.
     */
    protected GameBean mGame;
    protected GameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner bannerView, OvalImageView logoImage, DownLoadProgress downloadProgress, TextView introText, LinearLayout goLayout, TextView categoryText, TextView giftText, TextView nameText, ImageView nextImage, ImageView preImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.logoImage = logoImage;
        this.downloadProgress = downloadProgress;
        this.introText = introText;
        this.goLayout = goLayout;
        this.categoryText = categoryText;
        this.giftText = giftText;
        this.nameText = nameText;
        this.nextImage = nextImage;
        this.preImage = preImage;
    }
    public abstract void setGame(GameBean game);
}
