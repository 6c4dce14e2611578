/*
 * Shows the "about us" screen: it requests a list of entries from the server and lists their
 * titles in a ListView. onCreate calls init, which sets up the views and an adapter backed by
 * arrItems, then starts request type 1 through RetrofitUtils with handler as the reply target.
 * handleMessage hides the waiting overlay, parses the JSON reply, appends the entries to arrItems
 * and refreshes the adapter. Tapping a row opens its toUrl in one of two web view activities,
 * chosen by whether the URL starts with a fixed scheme and host.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity {

    /**
     * The adapter reads arrItems directly, so every change to it must be followed by
     * adapter.notifyDataSetChanged().
     */
    private ListView listView;
    private MyAdapter adapter;


    private TextView versionCodeTextView;

    private List<UsDetailItem> arrItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {
        // waitingBox is not declared here, so it comes from UIBaseActivity; bringToFront keeps the
        // overlay drawn above the list, and it stays GONE until showWaitingView is called.
        waitingBox = (RelativeLayout) findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);
        // arrItems must exist before setAdapter, because the ListView calls getCount, which reads
        // arrItems.size().
        arrItems = new ArrayList<>();

        // The activity itself is the listener, so the back button is handled in onClick below.
        findViewById(R.id.btnBack).setOnClickListener(this);
        TextView title = (TextView)findViewById(R.id.tvTitle);
        title.setText(R.string.label_about_us);

        versionCodeTextView = (TextView) findViewById(R.id.version_code_aboutus_tv);
        // Joining with "" always gives a String, so a null version name would appear as the text
        // "null".
        versionCodeTextView.setText("" + Utils.getVersionName(this));

        listView = (ListView) findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes arrItems directly, which holds because the list has
                // no header views.
                String link_sub = arrItems.get(i).toUrl;
                // scheme and host of the shop site, e.g. "https://host"
                String link_start = ("https://console.mall.example/weixinpl/mshop/".split("/"))[0] + "//" + ("https://console.mall.example/weixinpl/mshop/".split("/"))[2];
                Intent it = null;
                if(link_sub.startsWith(link_start)) {
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, link_sub);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }else{
                    // This branch sets the URL and hides all top-right items, but it does not set
                    // WEB_IF_NOHOME.
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, link_sub);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);
            }
        });

        getAboutUs();
    }

    private void getAboutUs() {
        CallUtils.getAboutUs aboutUsApi = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        // Request id 1 matches case 1 in handler. The waiting view is shown after the call is
        // queued and is hidden at the start of handleMessage.
        RetrofitUtils.Request(mContext, 1, aboutUsApi.getCall(ConfigInfo.platformId), handler);
        showWaitingView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    /**
     * Caches a row's TextView in the view's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView name;
    }

    private class MyAdapter extends BaseAdapter {

        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UsDetailItem item = getItem(position);

            ViewHolder holder = null;
            // Only a newly inflated row gets a holder and is scaled by AutoUtils.autoSize, so a
            // recycled row is not scaled a second time.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);

                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Appending "" makes a null title show as "null" instead of failing.
            holder.name.setText(item.title + "");

            return convertView;
        }
    }


    /**
     * A Handler built with the no-argument constructor runs on the looper of the thread that
     * creates it, here the thread that builds the activity. The reply arrives as a Bundle with the
     * keys "type", "state" and "content".
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (mContext != null) {
                hideWaitingView();

                int type = msg.getData().getInt("type");
                int state = msg.getData().getInt("state");
                String response = msg.getData().getString("content");
                JSONObject jsContentObj = null;
                // A server error state is kept as it is. Any other state is first set to content
                // error and becomes OK only if the response parses as a JSON object; any
                // exception, such as non-JSON text, leaves the content error.
                if(state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                    //network error; timeout error
                }else{
                    state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    try {
                        jsContentObj = new JSONObject(response);
                        if(jsContentObj != null) state = NetConfiguration.NET_RESULT_OK;
                    } catch (Exception e) {
                        //...  content error
                    }
                }

                if(state == NetConfiguration.NET_RESULT_ERROR_SERVER){
                    Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                }else if(state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                    Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                }else{
                    // type is the request id passed to RetrofitUtils.Request, and only id 1 is
                    // handled here.
                    switch (type) {
                        case 1:
                            try {
                                String result = jsContentObj.getString(GlobalConst._STATUS);
                                // The status is compared as a string, so only the exact text "1"
                                // under the "result" key counts as success.
                                if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                                    JSONArray arr = jsContentObj.getJSONArray("aboutUsList");
                                    int len = arr.length();
                                    // Each array element becomes a UsDetailItem through
                                    // setPropertys and is added after the entries already in
                                    // arrItems, in array order.
                                    for (int i = 0; i < len; i++) {
                                        JSONObject itemObj = arr.getJSONObject(i);
                                        UsDetailItem item = new UsDetailItem();
                                        item.setPropertys(itemObj);
                                        arrItems.add(item);
                                    }
                                    // One notify after the loop redraws the list once for the
                                    // whole batch.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // On a non-OK status the server's "msg" text is shown; a
                                    // missing key throws JSONException, which is caught below.
                                    String msgContent = jsContentObj.getString(GlobalConst._MSG);
                                    Toast.makeText(mContext, msgContent, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // A missing "aboutUsList", a missing "msg" or a malformed element
                                // all end here with the generic content error.
                                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }//end if
        }
    };//end public Handler handler



}
