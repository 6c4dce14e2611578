package com.elvorio.wsy;

// the shop site's pages; shown like any other web page
public class WebviewTabPageActivity extends webviewActivity {
}
