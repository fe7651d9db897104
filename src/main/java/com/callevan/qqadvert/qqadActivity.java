/*
 * Shows nine banner ads stacked in one layout and turns ad events into a point tally that is
 * handed back to the calling activity. onCreate builds each banner through initBanner, and each
 * banner's listener adds to curPoint and shows the total in txJifen. The refresh button moves
 * curPoint into paidPoint and stores the running total as the activity result under "spot", which
 * the plugin reads when this activity closes.
 */
package com.callevan.qqadvert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.privetor.callevan.R;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

public class qqadActivity extends Activity{
		    /**
		     * Holds only the most recently built banner; earlier banners stay reachable only
		     * through the containers they were added to.
		     */
		    BannerView bv;
		    ViewGroup bannerContainer;
		    ViewGroup bannerContainer2;
		    ViewGroup bannerContainer3;
		    ViewGroup bannerContainer4;
		    ViewGroup bannerContainer5;
		    ViewGroup bannerContainer6;
		    ViewGroup bannerContainer7;
		    ViewGroup bannerContainer8;
		    ViewGroup bannerContainer9;
		    TextView txJifen;
		    int curPoint;//当前累计并可用的积分
		    int tempPoint;//临时存放积分
		    int paidPoint;//本次已领取的积分，作为"spot"返回
		    
		    /**
		     * The bound is exclusive: with 10, each received ad adds 0 to 9 points, because the
		     * cast to int truncates a value below 10.
		     */
		    int rdmPoint=10;//广告点击量增长的最大值
		    
		    @Override
		    protected void onCreate(Bundle savedInstanceState){
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.qqadvert);

		        bannerContainer = this.findViewById(R.id.bannerContainer);
		        bannerContainer2 = this.findViewById(R.id.bannerContainer2);
		        bannerContainer3 = this.findViewById(R.id.bannerContainer3);
		        bannerContainer4 = this.findViewById(R.id.bannerContainer4);
		        bannerContainer5 = this.findViewById(R.id.bannerContainer5);
		        bannerContainer6= this.findViewById(R.id.bannerContainer6);
		        bannerContainer7 = this.findViewById(R.id.bannerContainer7);
		        bannerContainer8 = this.findViewById(R.id.bannerContainer8);
		        bannerContainer9 = this.findViewById(R.id.bannerContainer9);
	            
		        // Each initBanner call replaces bv, so the loadAD right after it loads the banner
		        // just added to that container; splitting these pairs would load the wrong banner.
		        initBanner(bannerContainer);
		        bv.loadAD();
		        initBanner(bannerContainer2);
		        bv.loadAD();
		        initBanner(bannerContainer3);
		        bv.loadAD();
		        initBanner(bannerContainer4);
		        bv.loadAD();
		        initBanner(bannerContainer5);
		        bv.loadAD();
		        initBanner(bannerContainer6);
		        bv.loadAD();
		        initBanner(bannerContainer7);
		        bv.loadAD();
		        initBanner(bannerContainer8);
		        bv.loadAD();
		        initBanner(bannerContainer9);
		        bv.loadAD();

		        txJifen = findViewById(R.id.txtJifen);
		        
		        Button btnRefresh=findViewById(R.id.btnRefresh);
		        btnRefresh.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Settles the tally: with curPoint at 1005 it shows 1005, resets curPoint
						// to 0 and raises paidPoint by 1005; a second press with no new ad events
						// reports 0 and leaves paidPoint unchanged.
						tempPoint=curPoint;//结算效果
						txJifen.setText("恭喜您，获取"+tempPoint+"积分!");
						curPoint=0;
						paidPoint+=tempPoint;
						// Each press replaces the result with the cumulative total as a decimal
						// string; if the button is never pressed, no RESULT_OK is set and the
						// plugin gets no reply.
						setResult(RESULT_OK, new Intent().putExtra("spot", String.valueOf(paidPoint)));
					}
				});
		    }
		    /** 
		     * Creates a banner in the given container and keeps it in bv.
		     */
		    private void initBanner(ViewGroup bannerContainer) {
		        this.bv = new BannerView(this,ADSize.BANNER, "YOUR_APP_ID", "YOUR_POS_ID");
		        bv.setRefresh(30);
		        bv.setShowClose(true);
		        // Every banner gets a listener with the same body writing to the activity's
		        // fields, so points from all nine banners pool into curPoint.
		        bv.setADListener(new AbstractBannerADListener() {

		            @Override
		            public void onNoAD(int errorCode) {
		                Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
		            }

					@Override
					public void onADReceiv() {
						curPoint+=(int) (Math.random()*rdmPoint);//点击率增长的随机范围
						txJifen.setText("当前积蓄了:"+curPoint+"积分，等待收入.");
					}
					
					@Override
					public void onADClicked() {
						// A click adds a fixed 1000, far above the at most 9 points a received ad
						// can add.
						curPoint+=1000;
						txJifen.setText("当前积蓄了:"+curPoint+"积分，等待收入.");
					}
		        });

		        bannerContainer.addView(bv);
		    }
}
