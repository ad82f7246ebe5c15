package com.telvatia.platform.gamebox.gift;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvatia.common.base.BaseBindingAdapter;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** What the gift tests do as the person: read a list's rows, claim a code at the server. */
final class GiftUi {
    private GiftUi() {
    }

    /** The items the list's adapter holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RefreshRecyclerView list) {
        return new ArrayList<>(((BaseBindingAdapter<T, ?>) list.getAdapter()).list);
    }

    /** The binding of the row at a position of the list, scrolled into view. */
    static <T extends ViewDataBinding> T row(RefreshRecyclerView list, int position) {
        list.getRecyclerView().scrollToPosition(position);
        AppHost.advance(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.getRecyclerView().findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /** The user claims a gift's code at the server directly (as on another device); returns the code. */
    static String claimAtServer(StubServer server, LoginBean user, String giftId) {
        JsonObject data = new JsonObject();
        data.addProperty("id", giftId);
        JsonObject answer = AppState.post(server, "ptboxgame/drawLibao", data, user);
        return answer.getAsJsonObject("data").get("code").getAsString();
    }
}
