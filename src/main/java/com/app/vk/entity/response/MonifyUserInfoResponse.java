/*
 * Holds one user's account, session and package details as parsed from a JSON response, plus a
 * nested bean of per-server entries. Gson, whose @SerializedName annotation the nested bean uses,
 * fills the fields by reflection. Under its default naming policy, each unannotated top-level
 * field matches the JSON key spelled exactly like the field, which is why these fields keep
 * snake_case names. The nested bean needs explicit annotations because its JSON keys are bare
 * numbers such as "290", and those cannot be Java identifiers. Nothing here validates or converts
 * values, so each getter hands back exactly what was parsed or last set.
 */
package com.app.vk.entity.response;

import com.google.gson.annotations.SerializedName;

public class MonifyUserInfoResponse extends BasePojo {

    /**
     * Held as a String, so a JSON number here is stored as its text: 1024 arrives as "1024". Code
     * comparing it with a numeric id has to parse it first and handle null when the key is absent.
     */
    private String user_id;
    /**
     * Text even when it holds digits. Arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on null, on "" and on text such as "5a", so each of those cases needs
     * a guard before parsing.
     */
    private String session_limit;
    /**
     * Matched against the JSON key username only; a missing key makes the getter return null, not
     * an empty string.
     */
    private String username;
    /**
     * Independent of username; nothing here falls back from one to the other when either is null.
     */
    private String nickname;
    /**
     * Stored as received; this class never derives it from user_id or any other field.
     */
    private String session_id;
    /**
     * A String, so compare it with equals rather than ==, since == compares references and a
     * parsed value need not be the same object as a literal.
     */
    private String status;
    /**
     * Backs the getType/setType pair that overrides BasePojo, so this field is what those calls
     * read and write, even through a BasePojo reference.
     */
    private String type;
    /**
     * A JSON integer or a digit string such as "3" both parse into this int, while a fraction like
     * 1.5 makes Gson fail the whole parse. A missing key leaves 0, which reads the same as an
     * explicit 0.
     */
    private int source;
    /**
     * Gson matches this field to the JSON key yy_id letter for letter, so renaming it would leave
     * it null after every parse.
     */
    private String yy_id;
    /**
     * Filled only when the JSON value is an object; a JSON null or a missing key leaves it null. A
     * JSON array in this position makes Gson reject the whole response, since the target type is a
     * bean, not a list.
     */
    private AllowServerListBean allow_server_list;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a String for text, a
     * Double for any number (7 becomes 7.0), a Boolean, a Map for an object, a List for an array,
     * or null. Readers need an instanceof check before casting.
     */
    private Object login_ip;
    /**
     * An int as parsed; this class attaches no meaning to its values, and a missing key gives 0.
     */
    private int is_bind;
    /**
     * The three package fields are separate strings and nothing keeps them in step: setPackage_id
     * leaves package_type and package_name unchanged.
     */
    private String package_id;
    private String package_type;
    private String package_name;
    /**
     * Taken straight from JSON with no unit conversion. A value beyond the int range, such as
     * 3000000000, makes Gson fail the parse rather than wrap around.
     */
    private int remaining_time;
    /**
     * Stored independently of remaining_time: setting one leaves the other as it was, and neither
     * is computed from the other.
     */
    private int end_time;
    /**
     * Same Object mapping as login_ip, so a numeric JSON value arrives as a Double and a JSON
     * object as a Map.
     */
    private Object network_ip;
    /**
     * Like every int field here it cannot be null, so a missing key and a value of 0 look the same
     * to callers.
     */
    private int last_update_time;
    /**
     * Gson fills it from the JSON key spelled the same, using the Object mapping described for
     * login_ip.
     */
    private Object hea;
    /**
     * A String keeps any leading zeros or plus sign in the JSON text intact, which an int would
     * drop; no format check is made.
     */
    private String tel;
    /**
     * Backs the overridden getTimestamp/setTimestamp, so callers holding a BasePojo see this
     * value; a missing key gives 0.
     */
    private int timestamp;

    /**
     * Returns the raw string; null means the key was absent or explicitly null in the JSON.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSession_limit() {
        return session_limit;
    }

    public void setSession_limit(String session_limit) {
        this.session_limit = session_limit;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    /**
     * Hands back the parsed text with no trimming or case change, exactly as the JSON carried it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Overrides BasePojo's method, so even when this object is referenced as a BasePojo the call
     * returns the type parsed for this subclass.
     */
    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 for a response without the key.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getYy_id() {
        return yy_id;
    }

    public void setYy_id(String yy_id) {
        this.yy_id = yy_id;
    }

    /**
     * Returns the held nested instance itself, not a copy, so entries changed through its setters
     * are visible to every later caller. Returns null when the response carried no object for this
     * key.
     */
    public AllowServerListBean getAllow_server_list() {
        return allow_server_list;
    }

    public void setAllow_server_list(AllowServerListBean allow_server_list) {
        this.allow_server_list = allow_server_list;
    }

    /**
     * Returns whatever Gson chose for the value, for example a String for JSON text or the Double
     * 5.0 for the JSON number 5. Cast only after an instanceof check, or a ClassCastException
     * follows.
     */
    public Object getLogin_ip() {
        return login_ip;
    }

    /**
     * Accepts any object, so a caller can store a type Gson would never produce, and readers then
     * have to handle that type as well.
     */
    public void setLogin_ip(Object login_ip) {
        this.login_ip = login_ip;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * Returns the parsed int unchanged; this class never counts it down or compares it with
     * end_time.
     */
    public int getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public Object getNetwork_ip() {
        return network_ip;
    }

    public void setNetwork_ip(Object network_ip) {
        this.network_ip = network_ip;
    }

    public int getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(int last_update_time) {
        this.last_update_time = last_update_time;
    }

    /**
     * Returns the same instance each time, possibly a Map or List, so mutating it changes what
     * later callers see.
     */
    public Object getHea() {
        return hea;
    }

    public void setHea(Object hea) {
        this.hea = hea;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public int getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    // Entries keyed by numeric server id in the JSON response.
    public static class AllowServerListBean {

        /**
         * Each annotation gives the exact JSON key the next field matches. The spelling must be
         * identical: "290" matches, but "0290" or " 290" would not, and the field would stay null.
         */
        @SerializedName("290")
        private String allowServer290;
        @SerializedName("291")
        private String allowServer291;
        @SerializedName("292")
        private String allowServer292;
        @SerializedName("293")
        private String allowServer293;
        @SerializedName("294")
        private String allowServer294;
        @SerializedName("295")
        private String allowServer295;
        @SerializedName("296")
        private String allowServer296;
        @SerializedName("297")
        private String allowServer297;
        @SerializedName("298")
        private String allowServer298;
        @SerializedName("299")
        private String allowServer299;
        /**
         * Keys jump from 299 to 301 and from 304 to 306, so a response entry under "300" or "305"
         * has no field and Gson skips it without error. Adding one needs an annotated field plus
         * its getter and setter.
         */
        @SerializedName("301")
        private String allowServer301;
        @SerializedName("302")
        private String allowServer302;
        @SerializedName("303")
        private String allowServer303;
        @SerializedName("304")
        private String allowServer304;
        @SerializedName("306")
        private String allowServer306;
        /**
         * Declaration order has no effect on matching, so this run starting at 77 can follow the
         * 300s; Gson finds each JSON key by its annotated name, not by position.
         */
        @SerializedName("77")
        private String allowServer77;
        @SerializedName("78")
        private String allowServer78;
        @SerializedName("80")
        private String allowServer80;
        /**
         * Every value is a String. A JSON string is stored as is and a JSON number such as 1 is
         * stored as the text "1", while an object or array under one of these keys makes Gson
         * reject the response.
         */
        @SerializedName("169")
        private String allowServer169;
        @SerializedName("199")
        private String allowServer199;
        @SerializedName("201")
        private String allowServer201;
        @SerializedName("202")
        private String allowServer202;
        @SerializedName("212")
        private String allowServer212;
        @SerializedName("213")
        private String allowServer213;
        @SerializedName("217")
        private String allowServer217;
        @SerializedName("228")
        private String allowServer228;
        @SerializedName("261")
        private String allowServer261;
        @SerializedName("270")
        private String allowServer270;
        @SerializedName("271")
        private String allowServer271;
        /**
         * The field name repeats its key only for readability; Gson matches by the annotation.
         * Renaming a field is therefore invisible to parsing, but it breaks every caller of the
         * renamed getter.
         */
        @SerializedName("126")
        private String allowServer126;
        @SerializedName("170")
        private String allowServer170;
        @SerializedName("175")
        private String allowServer175;
        @SerializedName("245")
        private String allowServer245;
        @SerializedName("250")
        private String allowServer250;
        @SerializedName("255")
        private String allowServer255;
        /**
         * Two fields with the same annotated key would make Gson refuse to build an adapter for
         * this class, so a new key must not reuse one already declared here.
         */
        @SerializedName("72")
        private String allowServer72;
        @SerializedName("65")
        private String allowServer65;
        @SerializedName("149")
        private String allowServer149;
        @SerializedName("57")
        private String allowServer57;
        @SerializedName("234")
        private String allowServer234;
        @SerializedName("235")
        private String allowServer235;
        @SerializedName("154")
        private String allowServer154;
        @SerializedName("200")
        private String allowServer200;
        @SerializedName("222")
        private String allowServer222;
        @SerializedName("75")
        private String allowServer75;
        @SerializedName("173")
        private String allowServer173;
        @SerializedName("216")
        private String allowServer216;
        @SerializedName("215")
        private String allowServer215;
        @SerializedName("237")
        private String allowServer237;
        @SerializedName("238")
        private String allowServer238;
        @SerializedName("239")
        private String allowServer239;
        @SerializedName("240")
        private String allowServer240;
        @SerializedName("241")
        private String allowServer241;
        /**
         * A key present in the JSON with a null value leaves its field null, the same as a missing
         * key, so null alone does not tell which happened.
         */
        @SerializedName("168")
        private String allowServer168;
        @SerializedName("138")
        private String allowServer138;
        @SerializedName("139")
        private String allowServer139;
        @SerializedName("243")
        private String allowServer243;
        @SerializedName("248")
        private String allowServer248;
        @SerializedName("155")
        private String allowServer155;
        @SerializedName("120")
        private String allowServer120;
        @SerializedName("258")
        private String allowServer258;
        @SerializedName("259")
        private String allowServer259;
        @SerializedName("264")
        private String allowServer264;
        @SerializedName("265")
        private String allowServer265;
        @SerializedName("266")
        private String allowServer266;
        @SerializedName("267")
        private String allowServer267;
        @SerializedName("140")
        private String allowServer140;
        @SerializedName("242")
        private String allowServer242;
        @SerializedName("247")
        private String allowServer247;
        @SerializedName("252")
        private String allowServer252;
        @SerializedName("253")
        private String allowServer253;
        @SerializedName("159")
        private String allowServer159;
        @SerializedName("177")
        private String allowServer177;
        @SerializedName("220")
        private String allowServer220;
        /**
         * No method ranges over the entries. To test a server id chosen at run time, a caller has
         * to pick the matching getter itself: id 60 maps to getAllowServer60.
         */
        @SerializedName("60")
        private String allowServer60;
        @SerializedName("68")
        private String allowServer68;
        @SerializedName("145")
        private String allowServer145;
        @SerializedName("176")
        private String allowServer176;
        @SerializedName("178")
        private String allowServer178;
        @SerializedName("183")
        private String allowServer183;
        @SerializedName("246")
        private String allowServer246;
        @SerializedName("257")
        private String allowServer257;
        @SerializedName("263")
        private String allowServer263;
        @SerializedName("272")
        private String allowServer272;
        @SerializedName("273")
        private String allowServer273;
        /**
         * The bean records no list of which keys were present, so a caller cannot enumerate the
         * entries a response carried except by calling every getter.
         */
        @SerializedName("131")
        private String allowServer131;
        @SerializedName("161")
        private String allowServer161;
        @SerializedName("179")
        private String allowServer179;
        @SerializedName("219")
        private String allowServer219;
        @SerializedName("251")
        private String allowServer251;
        @SerializedName("277")
        private String allowServer277;
        @SerializedName("278")
        private String allowServer278;
        @SerializedName("279")
        private String allowServer279;
        @SerializedName("256")
        private String allowServer256;
        @SerializedName("262")
        private String allowServer262;
        @SerializedName("225")
        private String allowServer225;
        @SerializedName("214")
        private String allowServer214;
        @SerializedName("268")
        private String allowServer268;
        @SerializedName("269")
        private String allowServer269;
        @SerializedName("92")
        private String allowServer92;
        @SerializedName("260")
        private String allowServer260;
        @SerializedName("93")
        private String allowServer93;
        /**
         * When Gson serializes this bean back with default settings, null fields are omitted, so
         * only the entries that hold a value reappear under their numeric keys.
         */
        @SerializedName("283")
        private String allowServer283;
        @SerializedName("284")
        private String allowServer284;
        @SerializedName("285")
        private String allowServer285;
        @SerializedName("124")
        private String allowServer124;
        @SerializedName("244")
        private String allowServer244;
        @SerializedName("249")
        private String allowServer249;
        @SerializedName("254")
        private String allowServer254;
        @SerializedName("286")
        private String allowServer286;
        @SerializedName("287")
        private String allowServer287;
        @SerializedName("288")
        private String allowServer288;
        /**
         * All fields are private and have no other logic, so these accessors are the only way
         * outside code reads or changes an entry.
         */
        @SerializedName("231")
        private String allowServer231;
        @SerializedName("229")
        private String allowServer229;
        @SerializedName("274")
        private String allowServer274;
        @SerializedName("275")
        private String allowServer275;
        @SerializedName("276")
        private String allowServer276;
        @SerializedName("280")
        private String allowServer280;
        @SerializedName("281")
        private String allowServer281;
        /**
         * Last in declaration order but not the highest key; the declared keys run from 57 up to
         * 306.
         */
        @SerializedName("282")
        private String allowServer282;

        /**
         * Returns the text parsed for key "290", or null when that key was missing. Callers reach
         * it through getAllow_server_list(), which may itself return null.
         */
        public String getAllowServer290() {
            return allowServer290;
        }

        /**
         * Plain assignment with no check. Passing null clears the entry, and Gson's default output
         * then leaves key "290" out.
         */
        public void setAllowServer290(String allowServer290) {
            this.allowServer290 = allowServer290;
        }

        public String getAllowServer291() {
            return allowServer291;
        }

        public void setAllowServer291(String allowServer291) {
            this.allowServer291 = allowServer291;
        }

        public String getAllowServer292() {
            return allowServer292;
        }

        public void setAllowServer292(String allowServer292) {
            this.allowServer292 = allowServer292;
        }

        public String getAllowServer293() {
            return allowServer293;
        }

        public void setAllowServer293(String allowServer293) {
            this.allowServer293 = allowServer293;
        }

        public String getAllowServer294() {
            return allowServer294;
        }

        public void setAllowServer294(String allowServer294) {
            this.allowServer294 = allowServer294;
        }

        public String getAllowServer295() {
            return allowServer295;
        }

        public void setAllowServer295(String allowServer295) {
            this.allowServer295 = allowServer295;
        }

        public String getAllowServer296() {
            return allowServer296;
        }

        public void setAllowServer296(String allowServer296) {
            this.allowServer296 = allowServer296;
        }

        public String getAllowServer297() {
            return allowServer297;
        }

        public void setAllowServer297(String allowServer297) {
            this.allowServer297 = allowServer297;
        }

        public String getAllowServer298() {
            return allowServer298;
        }

        public void setAllowServer298(String allowServer298) {
            this.allowServer298 = allowServer298;
        }

        public String getAllowServer299() {
            return allowServer299;
        }

        public void setAllowServer299(String allowServer299) {
            this.allowServer299 = allowServer299;
        }

        public String getAllowServer301() {
            return allowServer301;
        }

        public void setAllowServer301(String allowServer301) {
            this.allowServer301 = allowServer301;
        }

        public String getAllowServer302() {
            return allowServer302;
        }

        public void setAllowServer302(String allowServer302) {
            this.allowServer302 = allowServer302;
        }

        public String getAllowServer303() {
            return allowServer303;
        }

        public void setAllowServer303(String allowServer303) {
            this.allowServer303 = allowServer303;
        }

        public String getAllowServer304() {
            return allowServer304;
        }

        public void setAllowServer304(String allowServer304) {
            this.allowServer304 = allowServer304;
        }

        /**
         * Getter for the highest declared key, 306; there is no getter for 305 because no field
         * carries that key.
         */
        public String getAllowServer306() {
            return allowServer306;
        }

        public void setAllowServer306(String allowServer306) {
            this.allowServer306 = allowServer306;
        }

        public String getAllowServer77() {
            return allowServer77;
        }

        public void setAllowServer77(String allowServer77) {
            this.allowServer77 = allowServer77;
        }

        public String getAllowServer78() {
            return allowServer78;
        }

        public void setAllowServer78(String allowServer78) {
            this.allowServer78 = allowServer78;
        }

        public String getAllowServer80() {
            return allowServer80;
        }

        public void setAllowServer80(String allowServer80) {
            this.allowServer80 = allowServer80;
        }

        public String getAllowServer169() {
            return allowServer169;
        }

        public void setAllowServer169(String allowServer169) {
            this.allowServer169 = allowServer169;
        }

        public String getAllowServer199() {
            return allowServer199;
        }

        public void setAllowServer199(String allowServer199) {
            this.allowServer199 = allowServer199;
        }

        public String getAllowServer201() {
            return allowServer201;
        }

        public void setAllowServer201(String allowServer201) {
            this.allowServer201 = allowServer201;
        }

        public String getAllowServer202() {
            return allowServer202;
        }

        public void setAllowServer202(String allowServer202) {
            this.allowServer202 = allowServer202;
        }

        public String getAllowServer212() {
            return allowServer212;
        }

        public void setAllowServer212(String allowServer212) {
            this.allowServer212 = allowServer212;
        }

        public String getAllowServer213() {
            return allowServer213;
        }

        public void setAllowServer213(String allowServer213) {
            this.allowServer213 = allowServer213;
        }

        public String getAllowServer217() {
            return allowServer217;
        }

        public void setAllowServer217(String allowServer217) {
            this.allowServer217 = allowServer217;
        }

        public String getAllowServer228() {
            return allowServer228;
        }

        public void setAllowServer228(String allowServer228) {
            this.allowServer228 = allowServer228;
        }

        public String getAllowServer261() {
            return allowServer261;
        }

        public void setAllowServer261(String allowServer261) {
            this.allowServer261 = allowServer261;
        }

        public String getAllowServer270() {
            return allowServer270;
        }

        public void setAllowServer270(String allowServer270) {
            this.allowServer270 = allowServer270;
        }

        public String getAllowServer271() {
            return allowServer271;
        }

        public void setAllowServer271(String allowServer271) {
            this.allowServer271 = allowServer271;
        }

        public String getAllowServer126() {
            return allowServer126;
        }

        public void setAllowServer126(String allowServer126) {
            this.allowServer126 = allowServer126;
        }

        public String getAllowServer170() {
            return allowServer170;
        }

        public void setAllowServer170(String allowServer170) {
            this.allowServer170 = allowServer170;
        }

        public String getAllowServer175() {
            return allowServer175;
        }

        public void setAllowServer175(String allowServer175) {
            this.allowServer175 = allowServer175;
        }

        public String getAllowServer245() {
            return allowServer245;
        }

        public void setAllowServer245(String allowServer245) {
            this.allowServer245 = allowServer245;
        }

        public String getAllowServer250() {
            return allowServer250;
        }

        public void setAllowServer250(String allowServer250) {
            this.allowServer250 = allowServer250;
        }

        public String getAllowServer255() {
            return allowServer255;
        }

        public void setAllowServer255(String allowServer255) {
            this.allowServer255 = allowServer255;
        }

        public String getAllowServer72() {
            return allowServer72;
        }

        public void setAllowServer72(String allowServer72) {
            this.allowServer72 = allowServer72;
        }

        public String getAllowServer65() {
            return allowServer65;
        }

        public void setAllowServer65(String allowServer65) {
            this.allowServer65 = allowServer65;
        }

        public String getAllowServer149() {
            return allowServer149;
        }

        public void setAllowServer149(String allowServer149) {
            this.allowServer149 = allowServer149;
        }

        public String getAllowServer57() {
            return allowServer57;
        }

        public void setAllowServer57(String allowServer57) {
            this.allowServer57 = allowServer57;
        }

        public String getAllowServer234() {
            return allowServer234;
        }

        public void setAllowServer234(String allowServer234) {
            this.allowServer234 = allowServer234;
        }

        public String getAllowServer235() {
            return allowServer235;
        }

        public void setAllowServer235(String allowServer235) {
            this.allowServer235 = allowServer235;
        }

        public String getAllowServer154() {
            return allowServer154;
        }

        public void setAllowServer154(String allowServer154) {
            this.allowServer154 = allowServer154;
        }

        public String getAllowServer200() {
            return allowServer200;
        }

        public void setAllowServer200(String allowServer200) {
            this.allowServer200 = allowServer200;
        }

        public String getAllowServer222() {
            return allowServer222;
        }

        public void setAllowServer222(String allowServer222) {
            this.allowServer222 = allowServer222;
        }

        public String getAllowServer75() {
            return allowServer75;
        }

        public void setAllowServer75(String allowServer75) {
            this.allowServer75 = allowServer75;
        }

        public String getAllowServer173() {
            return allowServer173;
        }

        public void setAllowServer173(String allowServer173) {
            this.allowServer173 = allowServer173;
        }

        public String getAllowServer216() {
            return allowServer216;
        }

        public void setAllowServer216(String allowServer216) {
            this.allowServer216 = allowServer216;
        }

        public String getAllowServer215() {
            return allowServer215;
        }

        public void setAllowServer215(String allowServer215) {
            this.allowServer215 = allowServer215;
        }

        public String getAllowServer237() {
            return allowServer237;
        }

        public void setAllowServer237(String allowServer237) {
            this.allowServer237 = allowServer237;
        }

        public String getAllowServer238() {
            return allowServer238;
        }

        public void setAllowServer238(String allowServer238) {
            this.allowServer238 = allowServer238;
        }

        public String getAllowServer239() {
            return allowServer239;
        }

        public void setAllowServer239(String allowServer239) {
            this.allowServer239 = allowServer239;
        }

        public String getAllowServer240() {
            return allowServer240;
        }

        public void setAllowServer240(String allowServer240) {
            this.allowServer240 = allowServer240;
        }

        public String getAllowServer241() {
            return allowServer241;
        }

        public void setAllowServer241(String allowServer241) {
            this.allowServer241 = allowServer241;
        }

        public String getAllowServer168() {
            return allowServer168;
        }

        public void setAllowServer168(String allowServer168) {
            this.allowServer168 = allowServer168;
        }

        public String getAllowServer138() {
            return allowServer138;
        }

        public void setAllowServer138(String allowServer138) {
            this.allowServer138 = allowServer138;
        }

        public String getAllowServer139() {
            return allowServer139;
        }

        public void setAllowServer139(String allowServer139) {
            this.allowServer139 = allowServer139;
        }

        public String getAllowServer243() {
            return allowServer243;
        }

        public void setAllowServer243(String allowServer243) {
            this.allowServer243 = allowServer243;
        }

        public String getAllowServer248() {
            return allowServer248;
        }

        public void setAllowServer248(String allowServer248) {
            this.allowServer248 = allowServer248;
        }

        public String getAllowServer155() {
            return allowServer155;
        }

        public void setAllowServer155(String allowServer155) {
            this.allowServer155 = allowServer155;
        }

        public String getAllowServer120() {
            return allowServer120;
        }

        public void setAllowServer120(String allowServer120) {
            this.allowServer120 = allowServer120;
        }

        public String getAllowServer258() {
            return allowServer258;
        }

        public void setAllowServer258(String allowServer258) {
            this.allowServer258 = allowServer258;
        }

        public String getAllowServer259() {
            return allowServer259;
        }

        public void setAllowServer259(String allowServer259) {
            this.allowServer259 = allowServer259;
        }

        public String getAllowServer264() {
            return allowServer264;
        }

        public void setAllowServer264(String allowServer264) {
            this.allowServer264 = allowServer264;
        }

        public String getAllowServer265() {
            return allowServer265;
        }

        public void setAllowServer265(String allowServer265) {
            this.allowServer265 = allowServer265;
        }

        public String getAllowServer266() {
            return allowServer266;
        }

        public void setAllowServer266(String allowServer266) {
            this.allowServer266 = allowServer266;
        }

        public String getAllowServer267() {
            return allowServer267;
        }

        public void setAllowServer267(String allowServer267) {
            this.allowServer267 = allowServer267;
        }

        public String getAllowServer140() {
            return allowServer140;
        }

        public void setAllowServer140(String allowServer140) {
            this.allowServer140 = allowServer140;
        }

        public String getAllowServer242() {
            return allowServer242;
        }

        public void setAllowServer242(String allowServer242) {
            this.allowServer242 = allowServer242;
        }

        public String getAllowServer247() {
            return allowServer247;
        }

        public void setAllowServer247(String allowServer247) {
            this.allowServer247 = allowServer247;
        }

        public String getAllowServer252() {
            return allowServer252;
        }

        public void setAllowServer252(String allowServer252) {
            this.allowServer252 = allowServer252;
        }

        public String getAllowServer253() {
            return allowServer253;
        }

        public void setAllowServer253(String allowServer253) {
            this.allowServer253 = allowServer253;
        }

        public String getAllowServer159() {
            return allowServer159;
        }

        public void setAllowServer159(String allowServer159) {
            this.allowServer159 = allowServer159;
        }

        public String getAllowServer177() {
            return allowServer177;
        }

        public void setAllowServer177(String allowServer177) {
            this.allowServer177 = allowServer177;
        }

        public String getAllowServer220() {
            return allowServer220;
        }

        public void setAllowServer220(String allowServer220) {
            this.allowServer220 = allowServer220;
        }

        /**
         * A numeric JSON value such as 0 comes back as the text "0", so callers checking it
         * compare strings, not ints.
         */
        public String getAllowServer60() {
            return allowServer60;
        }

        public void setAllowServer60(String allowServer60) {
            this.allowServer60 = allowServer60;
        }

        public String getAllowServer68() {
            return allowServer68;
        }

        public void setAllowServer68(String allowServer68) {
            this.allowServer68 = allowServer68;
        }

        public String getAllowServer145() {
            return allowServer145;
        }

        public void setAllowServer145(String allowServer145) {
            this.allowServer145 = allowServer145;
        }

        public String getAllowServer176() {
            return allowServer176;
        }

        public void setAllowServer176(String allowServer176) {
            this.allowServer176 = allowServer176;
        }

        public String getAllowServer178() {
            return allowServer178;
        }

        public void setAllowServer178(String allowServer178) {
            this.allowServer178 = allowServer178;
        }

        public String getAllowServer183() {
            return allowServer183;
        }

        public void setAllowServer183(String allowServer183) {
            this.allowServer183 = allowServer183;
        }

        public String getAllowServer246() {
            return allowServer246;
        }

        public void setAllowServer246(String allowServer246) {
            this.allowServer246 = allowServer246;
        }

        public String getAllowServer257() {
            return allowServer257;
        }

        public void setAllowServer257(String allowServer257) {
            this.allowServer257 = allowServer257;
        }

        public String getAllowServer263() {
            return allowServer263;
        }

        public void setAllowServer263(String allowServer263) {
            this.allowServer263 = allowServer263;
        }

        public String getAllowServer272() {
            return allowServer272;
        }

        public void setAllowServer272(String allowServer272) {
            this.allowServer272 = allowServer272;
        }

        public String getAllowServer273() {
            return allowServer273;
        }

        public void setAllowServer273(String allowServer273) {
            this.allowServer273 = allowServer273;
        }

        public String getAllowServer131() {
            return allowServer131;
        }

        public void setAllowServer131(String allowServer131) {
            this.allowServer131 = allowServer131;
        }

        public String getAllowServer161() {
            return allowServer161;
        }

        public void setAllowServer161(String allowServer161) {
            this.allowServer161 = allowServer161;
        }

        public String getAllowServer179() {
            return allowServer179;
        }

        public void setAllowServer179(String allowServer179) {
            this.allowServer179 = allowServer179;
        }

        public String getAllowServer219() {
            return allowServer219;
        }

        public void setAllowServer219(String allowServer219) {
            this.allowServer219 = allowServer219;
        }

        public String getAllowServer251() {
            return allowServer251;
        }

        public void setAllowServer251(String allowServer251) {
            this.allowServer251 = allowServer251;
        }

        public String getAllowServer277() {
            return allowServer277;
        }

        public void setAllowServer277(String allowServer277) {
            this.allowServer277 = allowServer277;
        }

        public String getAllowServer278() {
            return allowServer278;
        }

        public void setAllowServer278(String allowServer278) {
            this.allowServer278 = allowServer278;
        }

        public String getAllowServer279() {
            return allowServer279;
        }

        public void setAllowServer279(String allowServer279) {
            this.allowServer279 = allowServer279;
        }

        public String getAllowServer256() {
            return allowServer256;
        }

        public void setAllowServer256(String allowServer256) {
            this.allowServer256 = allowServer256;
        }

        public String getAllowServer262() {
            return allowServer262;
        }

        public void setAllowServer262(String allowServer262) {
            this.allowServer262 = allowServer262;
        }

        public String getAllowServer225() {
            return allowServer225;
        }

        public void setAllowServer225(String allowServer225) {
            this.allowServer225 = allowServer225;
        }

        public String getAllowServer214() {
            return allowServer214;
        }

        public void setAllowServer214(String allowServer214) {
            this.allowServer214 = allowServer214;
        }

        public String getAllowServer268() {
            return allowServer268;
        }

        public void setAllowServer268(String allowServer268) {
            this.allowServer268 = allowServer268;
        }

        public String getAllowServer269() {
            return allowServer269;
        }

        public void setAllowServer269(String allowServer269) {
            this.allowServer269 = allowServer269;
        }

        public String getAllowServer92() {
            return allowServer92;
        }

        public void setAllowServer92(String allowServer92) {
            this.allowServer92 = allowServer92;
        }

        public String getAllowServer260() {
            return allowServer260;
        }

        public void setAllowServer260(String allowServer260) {
            this.allowServer260 = allowServer260;
        }

        /**
         * The getters for "92" and "93" are independent, and neither falls back to the other when
         * its own key is missing.
         */
        public String getAllowServer93() {
            return allowServer93;
        }

        public void setAllowServer93(String allowServer93) {
            this.allowServer93 = allowServer93;
        }

        public String getAllowServer283() {
            return allowServer283;
        }

        public void setAllowServer283(String allowServer283) {
            this.allowServer283 = allowServer283;
        }

        public String getAllowServer284() {
            return allowServer284;
        }

        public void setAllowServer284(String allowServer284) {
            this.allowServer284 = allowServer284;
        }

        public String getAllowServer285() {
            return allowServer285;
        }

        public void setAllowServer285(String allowServer285) {
            this.allowServer285 = allowServer285;
        }

        public String getAllowServer124() {
            return allowServer124;
        }

        public void setAllowServer124(String allowServer124) {
            this.allowServer124 = allowServer124;
        }

        public String getAllowServer244() {
            return allowServer244;
        }

        public void setAllowServer244(String allowServer244) {
            this.allowServer244 = allowServer244;
        }

        public String getAllowServer249() {
            return allowServer249;
        }

        public void setAllowServer249(String allowServer249) {
            this.allowServer249 = allowServer249;
        }

        public String getAllowServer254() {
            return allowServer254;
        }

        public void setAllowServer254(String allowServer254) {
            this.allowServer254 = allowServer254;
        }

        public String getAllowServer286() {
            return allowServer286;
        }

        public void setAllowServer286(String allowServer286) {
            this.allowServer286 = allowServer286;
        }

        public String getAllowServer287() {
            return allowServer287;
        }

        public void setAllowServer287(String allowServer287) {
            this.allowServer287 = allowServer287;
        }

        public String getAllowServer288() {
            return allowServer288;
        }

        public void setAllowServer288(String allowServer288) {
            this.allowServer288 = allowServer288;
        }

        public String getAllowServer231() {
            return allowServer231;
        }

        public void setAllowServer231(String allowServer231) {
            this.allowServer231 = allowServer231;
        }

        public String getAllowServer229() {
            return allowServer229;
        }

        public void setAllowServer229(String allowServer229) {
            this.allowServer229 = allowServer229;
        }

        public String getAllowServer274() {
            return allowServer274;
        }

        public void setAllowServer274(String allowServer274) {
            this.allowServer274 = allowServer274;
        }

        public String getAllowServer275() {
            return allowServer275;
        }

        public void setAllowServer275(String allowServer275) {
            this.allowServer275 = allowServer275;
        }

        public String getAllowServer276() {
            return allowServer276;
        }

        public void setAllowServer276(String allowServer276) {
            this.allowServer276 = allowServer276;
        }

        public String getAllowServer280() {
            return allowServer280;
        }

        public void setAllowServer280(String allowServer280) {
            this.allowServer280 = allowServer280;
        }

        public String getAllowServer281() {
            return allowServer281;
        }

        public void setAllowServer281(String allowServer281) {
            this.allowServer281 = allowServer281;
        }

        /**
         * A new key goes in three places inside this nested class: an annotated field, a getter
         * and a setter.
         */
        public String getAllowServer282() {
            return allowServer282;
        }

        /**
         * The outer response holds only a reference to this bean, so a value set here is seen
         * through getAllow_server_list() at once.
         */
        public void setAllowServer282(String allowServer282) {
            this.allowServer282 = allowServer282;
        }
    }
}
