/*
 * Shows a horizontal list of image URLs, with a null entry standing for the "add image" tile. The
 * maxImage, showAddImage and canDelete attributes are read once in the constructor. Tapping the
 * null tile calls the IAddImageView callback, and tapping an image opens PhotoActivity with the
 * non-null URLs. A child click asks before deleting and may bring the add tile back. setImage and
 * the JSON string helpers fill the list, and the getters read it back with nulls skipped.
 */
package com.bridenex.app.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridenex.app.R;
import com.bridenex.app.ui.adapter.ImageAddAdapter;
import com.bridenex.app.ui.common.PhotoActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImageAddView extends RecyclerView {

    private final List<String> urls;
    private final ImageAddAdapter adapter;
    private final int max;
    private final boolean showAddImage;

    public ImageAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        urls = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);


        // 属性下标：0 是否可删除，1 最大数量，2 是否显示添加图片
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageAddView);
        // Defaults to one image when the attribute is absent.
        max = a.getInt(R.styleable.ImageAddView_maxImage, 1);
        showAddImage = a.getBoolean(R.styleable.ImageAddView_showAddImage, true);
        final boolean canDelete = a.getBoolean(R.styleable.ImageAddView_canDelete, true);
        a.recycle();

        // The list starts with one null, so only the add tile shows until images are set.
        urls.add(null);
        adapter = new ImageAddAdapter(urls, canDelete);
        setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // With no callback set, a tap on the add tile falls into the else branch, where the
            // null check does nothing.
            if (iAddImageView != null && urls.get(position) == null) {
                iAddImageView.onAddImageClick(position);
            } else {
                if (urls.get(position) != null) {
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    List<String> temp = new ArrayList<>();
                    for (String url : urls) {
                        if (url != null) {
                            temp.add(url);
                        }
                    }
                    intent.putStringArrayListExtra("urls", new ArrayList<>(temp));
                    // The position sent is the index in urls, while the list sent has its nulls
                    // removed.
                    intent.putExtra("position", position);
                    getContext().startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // A disabled view ignores delete taps before any dialog is shown.
            if (!isEnabled()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("删除提示");
            builder.setMessage("确定删除这张图片吗？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                // Removes by the position captured when the tap happened.
                urls.remove(position);
                adapter1.notifyItemRemoved(position);
                // The add tile comes back after a delete only if the view shows it, the count is
                // below max, and no null is already present.
                if (showAddImage && urls.size() < max && !urlHasNull()) {
                    urls.add(null);
                    adapter1.notifyItemInserted(urls.size() - 1);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        });
    }

    private IAddImageView iAddImageView;

    public interface IAddImageView {
        void onAddImageClick(int position);
    }

    public void setIAddImageView(IAddImageView iAddImageView) {
        this.iAddImageView = iAddImageView;
    }


    private boolean urlHasNull() {
        if (urls != null) {
            for (String str : urls) {
                if (str == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setImage(String imgUrl) {
        if (imgUrl == null) return;
        // A JSON array string keeps only its first element; an empty or null parse leaves the raw
        // string in place.
        if (imgUrl.startsWith("[")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> tempUrls = gson.fromJson(imgUrl, type);
            if (tempUrls != null && !tempUrls.isEmpty()) {
                imgUrl = tempUrls.get(0);
            }
        }

        // Below max, new images go in at the front, pushing older ones and the add tile right.
        // With max 3: [null], then [a, null], then [b, a, null]. Once full, the last slot is
        // overwritten, so c gives [b, a, c] and d gives [b, a, d].
        if (urls.size() < max) {
            this.urls.add(0, imgUrl);
        } else if (!urls.isEmpty()) {
            this.urls.set(max - 1, imgUrl);
        }

        // With the add tile hidden, any trailing null is dropped after each insert. With max 1,
        // [null] becomes [a] by the overwrite.
        if (!showAddImage) {
            if (!urls.isEmpty() && urls.get(urls.size() - 1) == null) {
                urls.remove(urls.size() - 1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setImage(String[] imgUrls) {
        if (imgUrls != null) {
            for (String str : imgUrls) {
                setImage(str);
            }
        }
    }

    public String getImage() {
        return getImage(0);
    }

    public String getImage(int position) {
        // Wraps one URL as a one-element JSON array, but only when the first entry is a real
        // image; the position must be a valid index into urls.
        if (urls != null && !urls.isEmpty() && urls.get(0) != null) {
            return String.format("[\"%s\"]", urls.get(position));
        }
        return null;
    }


    public String getImageNoArray(int position) {
        if (urls != null && !urls.isEmpty() && urls.get(0) != null) {
            return urls.get(position);
        }
        return null;
    }

    /**
     * Counts only real images, so the add tile is never counted.
     */
    public int getImageCount() {
        int count = 0;
        if (urls != null && !urls.isEmpty()) {
            for (String url : urls) {
                if (url != null) {
                    count += 1;
                }
            }
        }
        return count;
    }

    public void setImagesString(String urlsString) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> tempUrls = gson.fromJson(urlsString, type);
        if (tempUrls != null && !tempUrls.isEmpty()) {
            for (String str : tempUrls) {
                // Each element goes through setImage, so the last one parsed ends up first:
                // ["a","b"] with max 3 gives [b, a, null].
                this.setImage(str);
            }
        }
    }

    public String getImagesString() {
        if (urls != null && !urls.isEmpty()) {
            List<String> tempUrls = new ArrayList<>();
            for (String url : urls) {
                if (url != null) {
                    tempUrls.add(url);
                }
            }

            // An empty list and a list holding only the add tile both give null.
            if (tempUrls.isEmpty()) return null;

            // Builds the JSON array by hand in list order without nulls, so [b, a, null] gives
            // ["b","a"].
            StringBuilder urlsStr = new StringBuilder("[");
            int size = tempUrls.size();
            for (int i = 0; i < size; i++) {
                String url = tempUrls.get(i);
                if (i != 0) {
                    urlsStr.append(",");
                }
                urlsStr.append("\"");
                urlsStr.append(url);
                urlsStr.append("\"");
            }
            urlsStr.append("]");
            return urlsStr.toString();
        }
        return null;
    }

}
