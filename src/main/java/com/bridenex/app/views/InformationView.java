/*
 * Shows a card that fetches a document list through Api.getSysDocument and rotates its titles
 * every 3 s by sliding two stacked TextViews up by 100 px. refreshData resets the state and hides
 * the card, and onSuccess fills the list, shows the card and calls startScroll. The repeating
 * runnable advances position and currentIndex, and flips isShow to choose which TextView leaves
 * and which arrives. A tap opens WebViewActivity for the entry at currentIndex. The close button
 * hides the card and calls stopScroll so the runnable stops reposting itself.
 */
package com.bridenex.app.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.bean.request.SystemDocumentListRequestBean;
import com.bridenex.app.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationView extends LinearLayout {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the constructing
     * thread; the runnable and every delayed post go through it.
     */
    private final Handler handler = new Handler();
    private final TextView mBannerTV1, mBannerTV2;
    /**
     * Flips on each tick. When true, mBannerTV1 slides out and mBannerTV2 slides in; when false,
     * the roles swap.
     */
    private boolean isShow = false;
    private List<DocumentBean> list = new ArrayList<>();
    /**
     * Index that the next tick treats as current; it runs from 0 to list.size()-1 and wraps to 0.
     */
    private int position = 0;
    private boolean hasPostRunnable = false;//是否已将Runnable加入到队列
    /**
     * Entry a click opens; each tick sets it to the title carried by the TextView sliding into
     * place.
     */
    private int currentIndex = 0;

    public InformationView(Context context) {
        this(context, null);
    }

    public InformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_information_view, this);
        mBannerTV1 = view.findViewById(R.id.tv_tips1);
        mBannerTV2 = view.findViewById(R.id.tv_tips2);
        // Stopping as well as hiding matters: otherwise the runnable keeps reposting every 3 s
        // while the card is gone.
        view.findViewById(R.id.iv_card_close).setOnClickListener(v -> {
            setVisibility(GONE);
            stopScroll();
        });
        setOnClickListener(v->{
            // refreshData empties the list before its response arrives, so a tap in that window
            // must not call get(0).
            if (list==null||list.size()==0){
                return;
            }
            DocumentBean data = list.get(currentIndex);
            Intent intent = new Intent(context, WebViewActivity.class);
            // The document id is appended to a fixed detail-page address; the title goes along for
            // the web page header.
            intent.putExtra("url",  String.format("%s%s", "https://charging.example:50445/admin/notice-detail/document.html?id=", data.getId()));
            intent.putExtra("title", data.getTitle());
            getContext().startActivity(intent);

        });
        refreshData();
    }

    public void refreshData() {
        // Hidden, cleared and stopped first so stale titles never show and neither the rotation nor
        // a click reads past the new list; on an empty or failed response it simply stays hidden.
        this.setVisibility(GONE);
        list.clear();
        stopScroll();
        // The first tick after a refresh starts again from item 0.
        position = currentIndex = 0;
        SystemDocumentListRequestBean requestBean = new SystemDocumentListRequestBean();
        requestBean.setType(1);
        Api.getSysDocument(requestBean, new ResultCallback<List<DocumentBean>>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(List<DocumentBean> data) {
                super.onSuccess(data);
                if (data != null && data.size() > 0) {
                    InformationView.this.setVisibility(VISIBLE);
                    list.addAll(data);
                    // Called only after addAll, because startScroll reads list.get(0) at once.
                    startScroll();
                }

            }
        });
    }

    public List<DocumentBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object and may add to it. With two or more entries the first is
     * appended again, so [A, B] becomes [A, B, A]. Indexes and scrolling are left untouched.
     */
    public void setList(List<DocumentBean> list) {
        this.list = list;
        if (list.size() > 1) {
            list.add(list.get(0));
        }
    }

    /**
     * Trace with [A, B, C], starting at position 0. Tick 1: currentIndex 0, next 1. Tick 2:
     * currentIndex 1, next 2. Tick 3: position 2 is the last, so currentIndex 2 and position wraps
     * to 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isShow = !isShow;//取反，主要是传递给下面，以确定哪个TextView 显示，哪个隐藏
            //position范围是[0, list.size()-1],不能达到list.size() ,否则会异常。
            int nextIndex;
            if (position == list.size() - 1) {//判断是最后一条数据
                //把最后一个位置作为当前页
                currentIndex = position;
                //最后一条数据下一条为第一条，故设置nextIndex为0，且position位置也设置为0
                position = nextIndex = 0;
            } else {
                //把position位置作为当前页
                currentIndex = position;
                //下移动一个为下一页
                nextIndex = position + 1;
                position = nextIndex;
            }
            // In both branches the TextView that ends at translationY 0 holds list[currentIndex].
            // A tap in the next 3 s therefore opens the title on screen.
            if (isShow) {
                mBannerTV1.setText(list.get(nextIndex).getTitle());
                mBannerTV2.setText(list.get(currentIndex).getTitle());
            } else {
                mBannerTV2.setText(list.get(nextIndex).getTitle());
                mBannerTV1.setText(list.get(currentIndex).getTitle());
            }
            //将当前TV在0-100离开屏幕后，移动到屏幕上方后不可见，将另一个TextView从屏幕下方移动到0，显示
            int start1 = isShow ? 0 : 100;
            int end1 = isShow ? -100 : 0;
            ObjectAnimator.ofFloat(mBannerTV1, "translationY", start1, end1).setDuration(300).start();

            int start2 = isShow ? 100 : 0;
            int end2 = isShow ? 0 : -100;
            ObjectAnimator.ofFloat(mBannerTV2, "translationY", start2, end2).setDuration(300).start();
            // Reposts itself, so the rotation repeats until stopScroll removes it.
            handler.postDelayed(runnable, 3000);
        }
    };

    /**
     * Needs a non-empty list, since get(0) runs first. With one entry the title is shown with no
     * rotation; with more, the first tick is posted 3 s later.
     */
    public void startScroll() {
        mBannerTV1.setText(list.get(0).getTitle());
        if (list.size() > 1) {
            // Keeps a second call, such as refreshData followed by setList and another start, from
            // queueing two runnables that would double the speed.
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                handler.postDelayed(runnable, 3000);
            }
        } else {
            hasPostRunnable = false;
        }
    }

    /**
     * removeCallbacks drops only posts that are still pending; animations already running finish.
     */
    public void stopScroll() {
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }


}
