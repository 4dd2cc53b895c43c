/*
 * Fetches a list of ad positions from a remote endpoint on a background thread, caches it in the
 * "ksad_dev_pos_info" SharedPreferences, and shows it in a RecyclerView that tag chips can filter.
 * onCreate reads the cached version token, and onCreateView builds the views and then starts the
 * request, sending that token along. If the server returns a different, non-empty version, items
 * are labelled, serialized and stored together with related metadata. Otherwise the cached JSON is
 * reparsed. Every view change is posted to the main looper, and each failure path goes through
 * showMessage to show the empty view instead of the list.
 */
package com.kwad.devTools.pos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.R;
import com.kwad.devTools.SdkHelper;
import com.kwad.devTools.adapter.FlowTagAdapter;
import com.kwad.devTools.adapter.PosIdAdapter;
import com.kwad.devTools.model.PosItem;
import com.kwad.devTools.model.PosList;
import com.kwad.devTools.model.ResultData;
import com.kwad.devTools.net.HttpClient;
import com.kwad.devTools.net.HttpResponse;
import com.kwad.devTools.util.JsonHelper;
import com.kwad.devTools.util.JsonUtils;
import com.kwad.devTools.util.PrefsUtil;
import com.kwad.devTools.util.StringUtils;
import com.kwad.devTools.widget.KsEmptyView;
import com.kwad.devTools.widget.KsFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PosIdFragment extends Fragment {
    private Context context;
    private KsFlowLayout flowLayout;
    private KsEmptyView emptyView;
    private RecyclerView recyclerView;
    private PosIdAdapter adapter;
    private String posListJson;
    private String posVersion;
    /**
     * Chip labels, indexed by typeLabel. When the selected label equals the empty string, the
     * filter skips matching and shows every item.
     */
    private final String[] typeLabels = new String[] { "", "", "", "", "", "", ""};
    /**
     * Bound to the main looper so the executor thread can hand view updates back to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and single-threaded, so requests from successive fragment instances run one at a time
     * in submission order. Nothing here shuts it down.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Maps a numeric position type to a chip label. Several types share one label: for example 2,
     * 11 and 15 all return typeLabels[1]. Any unlisted type falls to typeLabels[0].
     */
    private String typeLabel(int type) {
        switch (type) {
            case 1:
            case 10000:
                return typeLabels[4];
            case 2:
            case 11:
                return typeLabels[1];
            case 3:
                return typeLabels[2];
            case 4:
                return typeLabels[5];
            case 6:
                return typeLabels[3];
            case 16:
                return typeLabels[6];
            case 13:
                return typeLabels[6];
            case 15:
                return typeLabels[1];
            default:
                return typeLabels[0];
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Used for preferences and inflation, and cleared in onDetach, so the background task
        // checks it for null before each preference write.
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate, so context is normally set here. If it is not, posVersion
        // stays null. A missing key is decoded from "".
        SharedPreferences sharedPreferences = context == null ? null : context.getSharedPreferences("ksad_dev_pos_info", 0);
        posVersion = sharedPreferences == null ? null : PrefsUtil.decode(sharedPreferences.getString("key_pos_version", ""));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the container argument is not used.
        View view = View.inflate(context, R.layout.ksad_fragment_pos_ids, null);

        flowLayout = view.findViewById(R.id.ksad_flow_layout);

        FlowTagAdapter flowTagAdapter = new FlowTagAdapter(context, Arrays.asList(typeLabels));
        flowTagAdapter.onSelectListener = new FlowTagAdapter.OnTagSelectListener() {
            @Override
            public void onSelected(int position) {
                // Does nothing until the request has filled posListJson. Each selection reparses
                // that JSON instead of keeping a parsed copy.
                if (!TextUtils.isEmpty(posListJson)) {
                    String keyword = typeLabels[position];
                    final List<PosItem> items = parseItems(posListJson);
                    final List<PosItem> filterItems = new ArrayList<>();
                    if (!TextUtils.equals(keyword, "")) {
                        for (PosItem posItem : items) {
                            // Items match when their computed label equals the chip's label. For
                            // example, choosing position 1 keeps items of type 2, 11 or 15.
                            if (TextUtils.equals(typeLabel(posItem.type), keyword)) {
                                filterItems.add(posItem);
                            }
                        }
                    } else {
                        filterItems.addAll(items);
                    }

                    if (null != adapter) {
                        // Replaces the whole adapter list, so a full refresh is needed.
                        adapter.setItems(filterItems);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        flowLayout.setAdapter(flowTagAdapter);

        emptyView = view.findViewById(R.id.ksad_empty_view);

        recyclerView = view.findViewById(R.id.ksad_rv_pos_id_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PosIdAdapter(context);
        recyclerView.setAdapter(adapter);

        // Built on the UI thread and captured by the task below, which fills in the headers later.
        Map<String, String> headers = new HashMap<>();
        JSONObject params = new JSONObject();
        try {
            params.put("appId", SdkHelper.getAppId());
            // With the Android org.json implementation, putting a null value removes the key, so
            // the token is left out when no version is cached.
            params.put("token", posVersion);
            params.put("osType", 1);
        } catch (JSONException ignored) {
        }

        // Network I/O and parsing run here. Results return through mainHandler or showMessage.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SdkHelper.appendHeaders(headers);
                    String base64Body = null;
                    if (params != null) {
                        // Wraps the encoded params in an envelope with the SDK version and appId.
                        // The string that is signed is the same one sent as the body, because data
                        // is not changed between the two toString calls.
                        JSONObject data = new JSONObject();
                        JsonUtils.putValue(data, "version", SdkHelper.getSdkVersion());
                        JsonUtils.putValue(data, "appId", SdkHelper.getAppId());
                        JsonUtils.putValue(data, "message", SdkHelper.encode(params.toString()));
                        SdkHelper.sign("https://open.adsdk.example/rest/e/v3/open/sdk/posList", headers, data.toString());
                        base64Body = data.toString();
                    }
                    HttpResponse response = HttpClient.request("https://open.adsdk.example/rest/e/v3/open/sdk/posList", headers, base64Body);
                    // Any status other than 200 shows the empty view and ends the task.
                    if (response.code != 200) {
                        showMessage("");
                        return;
                    }

                    final ResultData resultData = new ResultData();
                    // If the body itself is not valid JSON, the outer catch ends the task silently
                    // and the views stay as they were.
                    JSONObject responseBody = new JSONObject(response.body);
                    try {
                        // If the decoded data fails to parse, the inner catch leaves resultData
                        // partly filled and processing continues.
                        resultData.result = responseBody.optInt("result");
                        resultData.errorMsg = responseBody.optString("errorMsg");
                        String encData = responseBody.optString("data");
                        if (!StringUtils.isEmpty(encData)) {
                            String dec = SdkHelper.decode(encData);
                            resultData.data.parseJson(new JSONObject(dec));
                        }
                    } catch (JSONException ignored) {
                    }
                    final PosList posList = resultData.data;
                    if (posList == null) {
                        showMessage("");
                        return;
                    }

                    // Decodes "data" a second time to read metadata fields that PosList does not
                    // hold. This can throw to the outer catch.
                    JSONObject responseData = new JSONObject(SdkHelper.decode(responseBody.optString("data")));

                    // 服务端版本与本地不同时，更新本地缓存
                    if (!StringUtils.isEmpty(posList.version) && !TextUtils.equals(posList.version, posVersion)) {
                        // Stores each label as typeName before serializing, so the cached JSON
                        // carries it.
                        for (PosItem posItem : posList.items) {
                            posItem.typeName = typeLabel(posItem.type);
                        }
                        posListJson = JsonHelper.toJsonArray(posList.items).toString();
                        // The list and each metadata field are written under their own key, in
                        // PrefsUtil-encoded form. The apply() calls write asynchronously.
                        PrefsUtil.savePosList(context, posListJson);

                        String convTypes = responseData.optString("convTypes");
                        Context convContext = context;
                        if (convContext != null) {
                            convContext.getSharedPreferences("ksad_dev_pos_info", 0).edit()
                                    .putString("key_conv_type", PrefsUtil.encode(convTypes)).apply();
                        }
                        String materialTypes = responseData.optString("materialTypes");
                        Context materialContext = context;
                        if (materialContext != null) {
                            materialContext.getSharedPreferences("ksad_dev_pos_info", 0).edit()
                                    .putString("key_material_type", PrefsUtil.encode(materialTypes)).apply();
                        }
                        String creativeIdDesc = responseData.optString("creativeIdDesc");
                        Context creativeContext = context;
                        if (creativeContext != null) {
                            creativeContext.getSharedPreferences("ksad_dev_pos_info", 0).edit()
                                    .putString("key_creative_id", PrefsUtil.encode(creativeIdDesc)).apply();
                        }
                        // Saving the version lets the next onCreate send it as the token.
                        Context versionContext = context;
                        String version = posList.version;
                        if (versionContext != null) {
                            versionContext.getSharedPreferences("ksad_dev_pos_info", 0).edit()
                                    .putString("key_pos_version", PrefsUtil.encode(version)).apply();
                        }
                    } else {
                        // The version is empty or unchanged, so cached data is used. A missing
                        // list, missing conv types or missing material types counts as a failure;
                        // the creative id description is not checked.
                        posListJson = PrefsUtil.getPosList(context);
                        String convTypes = PrefsUtil.getConvTypes(context);
                        String materialTypes = PrefsUtil.getMaterialTypes(context);
                        if (TextUtils.isEmpty(posListJson) || TextUtils.isEmpty(convTypes) || TextUtils.isEmpty(materialTypes)) {
                            showMessage("");
                            return;
                        }

                        // Replaces the server's items with the cached ones, which already carry
                        // typeName.
                        posList.items = parseItems(posListJson);
                    }

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread and swaps the empty view for the chips and
                            // the list.
                            emptyView.setVisibility(View.GONE);
                            flowLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setItems(posList.items);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (JSONException ignored) {
                }
            }
        });
        return view;
    }

    /**
     * 解析广告位列表。
     *
     * @param json 广告位列表JSON字符串
     * @return 广告位列表
     */
    private static List<PosItem> parseItems(String json) {
        // Returns an empty list for empty or invalid JSON. Entries that are not objects are
        // skipped, and a parse error keeps the items read so far.
        final List<PosItem> items = new ArrayList<>();
        try {
            if (!StringUtils.isEmpty(json)) {
                final JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject optJSONObject = jsonArray.optJSONObject(i);
                        if (null != optJSONObject) {
                            final PosItem posItem = new PosItem();
                            posItem.parseJson(optJSONObject);
                            items.add(posItem);
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return items;
    }

    /**
     * Can be called from any thread. The text is applied on the main thread, where the list and
     * chips are hidden in favour of the empty view.
     */
    private void showMessage(final String s) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                flowLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyView.messageView.setText(s);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Nulling this makes the background task skip its guarded preference writes once the
        // fragment is detached.
        context = null;
    }
}
