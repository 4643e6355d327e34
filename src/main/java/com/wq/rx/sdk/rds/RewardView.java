/*
 * Rewarded video wrapper, started with tag 9, that keeps each reward setting in a field and also
 * forwards it to the loader through the inherited invokeLoaderMethod.
 */
package com.wq.rx.sdk.rds;

import com.wq.rx.sdk.Interfaces.ViewInterface;

/**
 * 激励视频广告展示
 */
public class RewardView extends ViewInterface{
    private String userId;
    private String rewardName;
    private int rewardAmount;
    private String extra;

    public RewardView(){
        super.init(ViewModel.getModel(9));
    }

    public void setUserId(String userId) {
       this.userId = userId;
       // Each setter passes the parameter types with the values so that the loader method can be
       // matched by its signature.
       invokeLoaderMethod("setUserId",new Class[]{String.class},new Object[]{userId});
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
        invokeLoaderMethod("setRewardName",new Class[]{String.class},new Object[]{rewardName});
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        // int.class is given so that the boxed Integer argument matches a primitive int parameter
        // on the loader.
        invokeLoaderMethod("setRewardAmount",new Class[]{int.class},new Object[]{rewardAmount});
    }

    public void setExtra(String extra) {
        this.extra = extra;
        invokeLoaderMethod("setExtra",new Class[]{String.class},new Object[]{extra});
    }
}
