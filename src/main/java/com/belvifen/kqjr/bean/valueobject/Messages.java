/*
 * Holds a page of messages, each with a long id, a title, content text and a creation time string;
 * paging fields come from PageBean.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class Messages {
    private MsgPageVOBean msgPageVO;

    public MsgPageVOBean getMsgPageVO() { return msgPageVO; }
    public void setMsgPageVO(MsgPageVOBean msgPageVO) { this.msgPageVO = msgPageVO; }

    public static class MsgPageVOBean extends PageBean<MsgPageVOBean.ContentBean> {
        public static class ContentBean {
            /**
             * Nothing here defines equals, so two entries with the same id are still different
             * objects to equals and to hash sets.
             */
            private long id;
            private String title;
            private String content;
            private String createTime;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
        }
    }
}
