/*
 * Holds a reward total and a page of invited users. The page reuses PageBean, so the page count,
 * item total and content list all come from the base class, with the nested ContentBean as the
 * element type.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.base.PageBean;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;

/**
 * 邀请记录: 被邀请人分页与奖励总额 (分)
 */
public class InviteBean {
    private long totalRewardAmount;
    private BeInvitedUserPageBean beInvitedUserPage;

    public long getTotalRewardAmount() { return totalRewardAmount; }
    public void setTotalRewardAmount(long totalRewardAmount) { this.totalRewardAmount = totalRewardAmount; }
    public BeInvitedUserPageBean getBeInvitedUserPage() { return beInvitedUserPage; }
    public void setBeInvitedUserPage(BeInvitedUserPageBean beInvitedUserPage) { this.beInvitedUserPage = beInvitedUserPage; }

    public static class BeInvitedUserPageBean extends PageBean<BeInvitedUserPageBean.ContentBean> {
        /**
         * One invited user per entry: that user's id, that user's own reward total, and two
         * UserVOBean objects, one under userVO and one under beInvitedUserVO.
         */
        public static class ContentBean {
            private int beInvitedUserId;
            /**
             * Has the same name as the outer total but is kept per entry; nothing in this class
             * sums the entries into the outer value or checks that the two agree.
             */
            private long totalRewardAmount;
            private UserVOAndpPropetryVO.UserVOBean userVO;
            private UserVOAndpPropetryVO.UserVOBean beInvitedUserVO;

            public int getBeInvitedUserId() { return beInvitedUserId; }
            public void setBeInvitedUserId(int beInvitedUserId) { this.beInvitedUserId = beInvitedUserId; }
            public long getTotalRewardAmount() { return totalRewardAmount; }
            public void setTotalRewardAmount(long totalRewardAmount) { this.totalRewardAmount = totalRewardAmount; }
            public UserVOAndpPropetryVO.UserVOBean getUserVO() { return userVO; }
            public void setUserVO(UserVOAndpPropetryVO.UserVOBean userVO) { this.userVO = userVO; }
            public UserVOAndpPropetryVO.UserVOBean getBeInvitedUserVO() { return beInvitedUserVO; }
            public void setBeInvitedUserVO(UserVOAndpPropetryVO.UserVOBean beInvitedUserVO) { this.beInvitedUserVO = beInvitedUserVO; }
        }
    }
}
