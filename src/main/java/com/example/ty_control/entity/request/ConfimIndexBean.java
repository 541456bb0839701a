/*
 * Holds a list of per-department index entries, each tying an aim id and an index id to a member
 * and a status; all values are stored and returned as given.
 */
package com.example.ty_control.entity.request;

import java.util.List;

public class ConfimIndexBean {

    /**
     * Stored by reference and null until set, so readers must allow for both a null list and an
     * empty one.
     */
    private List<AimDeptIndexsBean> aimDeptIndexs;

    public List<AimDeptIndexsBean> getAimDeptIndexs() {
        return aimDeptIndexs;
    }

    public void setAimDeptIndexs(List<AimDeptIndexsBean> aimDeptIndexs) {
        this.aimDeptIndexs = aimDeptIndexs;
    }

    public static class AimDeptIndexsBean {

        /**
         * Id widths differ: aimId and memberId are long while indexId is int, so index ids beyond
         * the int range cannot be carried.
         */
        private long aimId;
        private int indexId;
        private long memberId;
        private String memberName;
        /**
         * An unset status reads as 0, the int default.
         */
        private int status;

        public long getAimId() {
            return aimId;
        }

        public void setAimId(long aimId) {
            this.aimId = aimId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIndexId() {
            return indexId;
        }
        public void setIndexId(int indexId) {
            this.indexId = indexId;
        }
        public long getMemberId() {
            return memberId;
        }
        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }
        public String getMemberName() {
            return memberName;
        }
        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
    }
}
