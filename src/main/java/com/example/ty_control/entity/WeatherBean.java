/*
 * Holds the weather reply for one city: err and msg give the outcome, and DataBean holds the city
 * name with the weather and temperature as plain text.
 */
package com.example.ty_control.entity;

/**
 * Reply of the weather query for one city.
 */
public class WeatherBean {
    private int err;
    private String msg;
    /**
     * Null until setData is called, so check getData before reading city, weather or temperature.
     */
    private DataBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String city;
        private String weather;
        /**
         * A String, not a number, so any arithmetic or unit handling needs parsing first; unset,
         * it stays null.
         */
        private String temperature;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
