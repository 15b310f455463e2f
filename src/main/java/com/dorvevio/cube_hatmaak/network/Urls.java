/*
 * Holds the backend base URLs and the relative paths of its endpoints, grouped by area in nested
 * classes. BASE_URL and GOOGLE_ENDPOINT come from system properties with built-in defaults, and
 * ENDPOINT appends /api/ to BASE_URL. The nested paths carry no leading slash, so Retrofit appends
 * them under a base URL's last segment instead of its host root.
 */
package com.dorvevio.cube_hatmaak.network;

public class Urls {
    public static final class BackEnd {
        // Read from settings, so a run can point the app at a backend on this machine. The
        // default is HTTPS, so logins and tokens are never sent in clear text.
        public final static String BASE_URL = System.getProperty("backend.url", "https://203.0.113.10");

        /**
         * Ending in a slash lets a relative path such as LOGIN resolve to BASE_URL followed by
         * /api/auth/token/login/.
         */
        public final static String ENDPOINT = BASE_URL + "/api/";

        /**
         * Read from a system property when the class loads, so, like BASE_URL and ENDPOINT, it is
         * not a compile-time constant.
         */
        final static String GOOGLE_ENDPOINT = System.getProperty("google.endpoint", "https://maps.googleapis.com/maps/api/");



        ///////////////////Auth/////////////////////

         static final class Auth {
            /**
             * Built only from string literals joined with +, so each path here is a compile-time
             * constant that can appear in an annotation value, unlike BASE_URL.
             */
            final static String  AUTH = "auth/";
             final static String  LOGIN = AUTH + "token/login/";
             final static String  LOGOUT = AUTH + "token/logout/";
             final static String  REGISTER = AUTH + "users/create/";
            final static String  ME = AUTH + "users/me/";
            /**
             * Has no AUTH prefix, so it sits under users/ like Users.USERS rather than under
             * auth/.
             */
            final static String  EDIT_ME = "users/{id}/";
             final static String  ACTIVATE = AUTH + "users/activate/";

            final static String  FORGOT_PASSWORD = AUTH + "password/reset/";
            final static String  FORGOT_CONFIRM_PASSWORD = AUTH + "password/reset/confirm/";
        }

        ///////////////////Core/////////////////////

         static final class Core {
            final static String CORE = "core/";
            final static String CITIES = CORE + "cities/";
            final static String COUNTRIES = CORE + "countries/";
             final static String TERMS = CORE + "terms/";
             final static String ABOUT = CORE + "about/";
             final static String CONTACT = CORE + "contact/";
             final static String COMPLAINT = CORE + "complaint/";
             final static String UNITS = CORE + "units/";

         }
        ///////////////////Notification/////////////////////

         static final class Device {
            final static String NOTIFICATION = "notifications/";
            final static String DEVICES = NOTIFICATION + "devices/";
            /**
             * The {notification_id} segment is a Retrofit path placeholder, so the value must be
             * supplied under that exact name when the call is made.
             */
            final static String CHANGE_STATUS = NOTIFICATION + "{notification_id}/";
         }
         ///////////////////Users/////////////////////

        static final class Users {
            final static String USERS = "users/";
        }

        ///////////////////Order/////////////////////

        static final class Order {
            final static String ORDER_BASE = "order/";
            final static String ORDER = ORDER_BASE + "order/";
            /**
             * ORDER_ALTER and DELETE_ORDER take the order id in their {id} segment.
             */
            final static String ORDER_ALTER = ORDER_BASE + "Done/{id}/";

            final static String FAMILY_CART = ORDER_BASE + "fullorders/";

            /**
             * REPORTS points at FamilyCartList/, while the three report paths below share the
             * orderReport/ prefix.
             */
            final static String REPORTS = ORDER_BASE + "FamilyCartList/";
            final static String DELETE_ORDER = ORDER_BASE + "delete/{id}/";

            final static String REPORTS_PERIOD = ORDER_BASE + "orderReport/";
            final static String REPORTS_CATEGORY = ORDER_BASE + "orderReport/category/";
            final static String REPORTS_ALL_CATEGORIES = ORDER_BASE + "orderReport/all-categories/";
            final static String CATEGORIES = ORDER_BASE + "categories/";
            final static String RECOMMENDATION = ORDER_BASE + "recommendation/";
            final static String PRODUCT = ORDER_BASE + "product/";
            final static String DELETE_PRODUCT = ORDER_BASE + "product/{id}/";

        }
        ///////////////////Family/////////////////////

        static final class Family {
            final static String FAMILY = "family/";
            /**
             * EDIT_FAMILY and the membership paths all build on FAMILY, so changing it moves every
             * family endpoint.
             */
            final static String EDIT_FAMILY = FAMILY + "{id}/";
            final static String FAMILY_SEARCH = FAMILY + "all/";


            final static String REQUEST_JOIN = FAMILY + "membership/request/";

            final static String APPROVE_REQUEST = FAMILY + "membership/request/approve/";

            final static String ADD_MEMBER = FAMILY + "membership/addmember/";

            final static String DELETE_MEMBER = FAMILY + "membership/remove/";
        }


    }


    public static final class firebase {

    }

}
