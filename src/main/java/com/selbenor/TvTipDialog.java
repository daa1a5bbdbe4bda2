/*
 * Shows a modal tip dialog with OK and cancel views wired to TvTipClickAction modes 0 and 1. Its
 * body is HTML built from a fixed template plus a URL read from the app configuration, and
 * touching outside closes it. firstShow starts as true and is public state for other code to read
 * or change.
 */
package com.selbenor;

import androidx.fragment.app.FragmentActivity;

import com.basedialog.BaseDialog;
import com.c.data.Forever;
import com.config.AppConfig;
import com.databinding.DialogTvTipBinding;
import com.hkanC300000V260206.T210233.R;
import com.obtalix.ClickUtils;
import com.textutil.TextViewHtml;
import com.lorrarex.detail.DialogDismissListener;
import com.lorrarex.detail.PlayerDetailPage;
import com.lorrarex.detail.TvTipCallback;

import java.util.Arrays;

import kotlin.Lazy;

public final class TvTipDialog extends BaseDialog {
    public final Lazy contentBinding;
    public boolean firstShow;
    public final TvTipCallback onNegative;
    public final TvTipCallback onPositive;
    public final PlayerDetailPage viewBinding;

    public TvTipDialog(FragmentActivity target, PlayerDetailPage binding, TvTipCallback onPositive, TvTipCallback onNegative) {
        super(target, 0);
        this.viewBinding = binding;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.firstShow = true;
        this.contentBinding = kotlin.LazyKt.lazy(new DialogBindingProvider(this, 5));
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_tv_tip);
        ClickUtils.setThrottledClick(((DialogTvTipBinding) this.contentBinding.getValue()).viewOk, 1000L, new TvTipClickAction(this, 0));
        ClickUtils.setThrottledClick(((DialogTvTipBinding) this.contentBinding.getValue()).viewCancel, 1000L, new TvTipClickAction(this, 1));
        Forever forever = AppConfig.current.getForever();
        String url;
        // A missing config object and a null URL both fall back to an empty string, so the format
        // never prints the word null.
        if (forever == null || (url = forever.getUrl()) == null) {
            url = "";
        }
        String format = String.format("“电视联播”：实现把APP端影片转到电视端播放，而不需要使用投屏功能。<br/>* 此功能需要安装官方电视端APP，如未安装，可前往官网安装：<font color=\"#AADE00\">%s</font>", Arrays.copyOf(new Object[]{url}, 1));
        // TextViewHtml renders the br and font tags, and the URL appears inside the coloured span.
        TextViewHtml.setHtml(((DialogTvTipBinding) this.contentBinding.getValue()).txtContent, format);
        setOnDismissListener(new DialogDismissListener(this, 8));
        setCanceledOnTouchOutside(true);
    }
}
