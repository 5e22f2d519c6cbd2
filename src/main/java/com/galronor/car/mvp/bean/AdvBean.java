/*
 * Holds one advertisement response: a BaseResponse subclass carrying a DataBean, which holds a
 * name and a list of ListBean entries, each describing one ad. Every member is a plain field with
 * a getter and setter, with no validation or derived values, so values come out of the getters
 * exactly as they were stored. Callers walk from getData() to getList() to each entry, and any of
 * these can be null when it was never set.
 */
package com.galronor.car.mvp.bean;

import com.galronor.car.base.BaseResponse;

import java.util.List;

public class AdvBean extends BaseResponse {

    /**
     * Null until setData is called. getData does not create a default, so callers must check it
     * before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload section with a name and the ad entries. Its list field is null, not empty, when
     * unset.
     */
    public static class DataBean {
        /**
         * Entries keep the order they were stored in. Nothing here sorts by weigh, so any ordering
         * is up to the caller.
         */
        private List<ListBean> list;
        private String name;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One ad entry. Unset int and double fields read as 0 and unset strings read as null, so a
         * 0 from getId or getPrice cannot be told apart from a missing value.
         */
        public static class ListBean {
            private String ad_name;
            private String ad_uname;
            /**
             * Time values are plain ints, as are e_time and s_time below. The matching *_text
             * strings are stored separately, and nothing keeps them in step with the numeric
             * fields.
             */
            private int createtime;
            private int e_time;
            private String e_time_text;
            private int id;
            private String image;
            /**
             * is_show, status and jump_type are strings, each with a separate *_text companion. No
             * parsing or mapping between a value and its text happens here.
             */
            private String is_show;
            private String is_show_text;
            private String jump_type;
            private String jump_type_text;
            private String jump_url;
            /**
             * Stored as a double, so fractional amounts may not be exact decimals.
             */
            private double price;
            private int s_time;
            private String s_time_text;
            private String status;
            private String status_text;
            private String sub_title;
            private String title;
            /**
             * Integer weight with no range check. This class never uses it for ordering.
             */
            private int weigh;

            public String getAd_name() {
                return ad_name;
            }

            public String getAd_uname() {
                return ad_uname;
            }

            public int getCreatetime() {
                return createtime;
            }

            public int getE_time() {
                return e_time;
            }

            public String getE_time_text() {
                return e_time_text;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getIs_show_text() {
                return is_show_text;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getJump_type_text() {
                return jump_type_text;
            }

            public String getJump_url() {
                return jump_url;
            }

            public double getPrice() {
                return price;
            }

            public int getS_time() {
                return s_time;
            }

            public String getS_time_text() {
                return s_time_text;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getTitle() {
                return title;
            }

            public int getWeigh() {
                return weigh;
            }

            public void setAd_name(String ad_name) {
                this.ad_name = ad_name;
            }

            public void setAd_uname(String ad_uname) {
                this.ad_uname = ad_uname;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setE_time(int e_time) {
                this.e_time = e_time;
            }

            public void setE_time_text(String e_time_text) {
                this.e_time_text = e_time_text;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setIs_show_text(String is_show_text) {
                this.is_show_text = is_show_text;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public void setJump_type_text(String jump_type_text) {
                this.jump_type_text = jump_type_text;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setS_time(int s_time) {
                this.s_time = s_time;
            }

            public void setS_time_text(String s_time_text) {
                this.s_time_text = s_time_text;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWeigh(int weigh) {
                this.weigh = weigh;
            }
        }
    }
}
