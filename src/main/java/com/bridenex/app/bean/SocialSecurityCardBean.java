/*
 * One page of social security card records, each a read-only Record held in list; the shared
 * list-response fields come from BaseListResponseBean.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class SocialSecurityCardBean extends BaseListResponseBean implements Serializable {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    public static class Record implements Serializable {
        /**
         * Numeric id, unlike the String ids of the other beans, so it can never be null and reads
         * 0 when unset.
         */
        private int id;
        private String socialNumber;
        private String userCode;
        private String userName;
        /**
         * Issue date held as a long, next to a version string that is kept as text.
         */
        private long issueDate;
        private String version;
        /**
         * Enable flag stored as an int rather than a boolean; callers compare its value.
         */
        private int isEnable;

        public int getId() {
            return id;
        }

        public String getSocialNumber() {
            return socialNumber;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public long getIssueDate() {
            return issueDate;
        }

        public String getVersion() {
            return version;
        }

        public int getIsEnable() {
            return isEnable;
        }
    }
}
