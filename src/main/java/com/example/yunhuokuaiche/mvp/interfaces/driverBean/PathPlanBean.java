/*
 * Reply of the map.driving call in AddressPersenter.pathPlaningData. It has its own status and
 * message instead of extending BaseBean, plus routes, each with an int distance and an int
 * duration.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

public class PathPlanBean {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Can be empty; calling List.get(0) on an empty list throws IndexOutOfBoundsException.
         */
        private List<RoutesBean> routes;

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public static class RoutesBean {
            private int distance;
            private int duration;

            public int getDistance() {
                return distance;
            }

            public int getDuration() {
                return duration;
            }
        }
    }
}
