package com.example.ty_control.entity.request;

import java.util.List;

/**
 * Request body of addIndexData: the index adjustments one member applies for on one aim,
 * turned into JSON with Gson.
 */
public class EditTargetApplyBean {
    private int aimId;
    private int memberId;
    private String memberName;
    private List<IndexListBean> indexList;

    public int getAimId() {
        return aimId;
    }

    public void setAimId(int aimId) {
        this.aimId = aimId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public List<IndexListBean> getIndexList() {
        return indexList;
    }

    public void setIndexList(List<IndexListBean> indexList) {
        this.indexList = indexList;
    }

    /**
     * One applied index. The screen fills indexId and indexName from the picked index, the
     * adapter writes the typed reason, and an uploaded file becomes the single annex.
     */
    public static class IndexListBean {
        private int indexId;
        private String indexName;
        private String reason;
        private List<AimIndexAnnexesBean> aimIndexAnnexes;

        public int getIndexId() {
            return indexId;
        }

        public void setIndexId(int indexId) {
            this.indexId = indexId;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<AimIndexAnnexesBean> getAimIndexAnnexes() {
            return aimIndexAnnexes;
        }

        public void setAimIndexAnnexes(List<AimIndexAnnexesBean> aimIndexAnnexes) {
            this.aimIndexAnnexes = aimIndexAnnexes;
        }

        /**
         * An attached file: its display name and its uploaded address.
         */
        public static class AimIndexAnnexesBean {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
