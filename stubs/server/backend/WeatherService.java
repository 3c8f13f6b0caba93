// Stand-in for the weather API (QWeather-style /geo/v2 and /v7 paths) and the AMap web weather call (weather/weatherInfo).
package backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Weather computed from a small data set per city: the season (day of the year), the city's climate
 * and a fixed hash of city and date, so a city's weather for a day is the same on every call.
 */
final class WeatherService {
    private record City(String id, String adcode, String name, String adm1, double lat, double lon,
                        double meanTemp, double swing, double wetness) {}

    private record Day(LocalDate date, int tempMax, int tempMin, int icon, String text, int humidity,
                       double precip, int wind360, int windSpeed) {
        boolean wet() { return precip > 0; }
    }

    /** Annual mean temperature, half the yearly swing, and how often it rains. */
    private static final List<City> CITIES = List.of(
            new City("101010100", "110000", "北京", "北京市", 39.904, 116.405, 12.5, 15.0, 0.20),
            new City("101020100", "310000", "上海", "上海市", 31.231, 121.473, 17.0, 11.0, 0.35),
            new City("101180101", "410100", "郑州", "河南省", 34.747, 113.625, 15.0, 13.5, 0.25),
            new City("101270101", "510100", "成都", "四川省", 30.573, 104.066, 16.5, 10.0, 0.35),
            new City("101280101", "440100", "广州", "广东省", 23.129, 113.264, 22.5, 7.5, 0.40));
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    private static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final Pattern DAILY = Pattern.compile("/v7/weather/(3|7|10|15|30)d");

    /** The answer to a weather path, or null when the path is not one of them. */
    Object answer(String path, Map<String, String> query) {
        // The extensions parameter is ignored and only live conditions are returned, whereas AMap
        // answers with a forecast when extensions is all.
        if (path.endsWith("/weather/weatherInfo")) return amapLives(query.get("city"), query.get("key"));
        // No key is checked on the QWeather paths, unlike the real service, which rejects a
        // request without a valid key.
        String location = query.get("location");
        if (path.equals("/geo/v2/city/lookup")) {
            City c = find(location);
            // Only one of the five cities is returned, whereas the real lookup searches its full
            // location data and can return several matches.
            return c == null ? map("code", location == null ? "400" : "404") : map("code", "200", "location", List.of(cityBean(c)));
        }
        if (!path.startsWith("/v7/")) return null;
        City c = find(location);
        if (c == null) return map("code", location == null ? "400" : "404");
        ZonedDateTime now = ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.MINUTES);
        Day today = day(c, now.toLocalDate());
        // The response carries no refer block of sources and licenses, which the real service
        // includes.
        Map<String, Object> out = map("code", "200", "updateTime", now.format(TIME), "fxLink", "https://weather.example.com/" + c.id);
        Matcher daily = DAILY.matcher(path);
        switch (path) {
            case "/v7/weather/now" -> out.put("now", now(c, today, now));
            case "/v7/weather/24h" -> {
                List<Object> hours = new ArrayList<>();
                for (int i = 1; i <= 24; i++) {
                    ZonedDateTime t = now.truncatedTo(ChronoUnit.HOURS).plusHours(i);
                    hours.add(hour(day(c, t.toLocalDate()), t));
                }
                out.put("hourly", hours);
            }
            case "/v7/minutely/5m" -> minutely(out, today, now);
            case "/v7/air/now" -> out.put("now", air(c, today, now));
            case "/v7/indices/1d" -> out.put("daily", indices(today, query.get("type")));
            case "/v7/warning/now" -> out.put("warning", warnings(c, today, now));
            default -> {
                if (!daily.matches()) return null;
                List<Object> days = new ArrayList<>();
                for (int i = 0; i < Integer.parseInt(daily.group(1)); i++) days.add(dailyBean(c, day(c, today.date.plusDays(i))));
                out.put("daily", days);
            }
        }
        return out;
    }

    /** The coordinates of the city an IP address is placed in, as {latitude, longitude}. */
    static double[] ipLocation(String ip) {
        City c = CITIES.get(Math.floorMod(ip.hashCode(), CITIES.size()));
        return new double[]{c.lat, c.lon};
    }

    /** A city id, adcode or name, or "lon,lat" for the nearest city. */
    private static City find(String location) {
        if (location == null || location.isEmpty()) return null;
        String[] lonLat = location.split(",");
        if (lonLat.length == 2) {
            try {
                double lon = Double.parseDouble(lonLat[0].trim()), lat = Double.parseDouble(lonLat[1].trim());
                City best = null;
                double bestDistance = Double.MAX_VALUE;
                for (City c : CITIES) {
                    double dx = (c.lon - lon) * Math.cos(Math.toRadians(lat)), dy = c.lat - lat;
                    if (dx * dx + dy * dy < bestDistance) {
                        bestDistance = dx * dx + dy * dy;
                        best = c;
                    }
                }
                return best;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (City c : CITIES) {
            if (c.id.equals(location) || c.adcode.equals(location) || location.startsWith(c.name)) return c;
        }
        return null;
    }

    private static Day day(City c, LocalDate date) {
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0); // -1 in January, 1 in July
        double u = noise(c.id + date);
        double mean = c.meanTemp + c.swing * season + (u - 0.5) * 4;
        double rain = c.wetness * (1 + 0.5 * season);
        int tempMax = (int) Math.round(mean + 5 - (u < rain ? 3 : 0)), tempMin = (int) Math.round(mean - 5);
        boolean snow = tempMax < 3;
        int icon;
        String text;
        double precip = 0;
        if (u < rain * 0.25) { icon = snow ? 401 : 306; text = snow ? "中雪" : "中雨"; precip = 10 + Math.round(40 * (rain * 0.25 - u)); }
        else if (u < rain * 0.6) { icon = snow ? 400 : 305; text = snow ? "小雪" : "小雨"; precip = 1 + Math.round(20 * (rain * 0.6 - u)); }
        else if (u < rain) { icon = 104; text = "阴"; }
        else if (u < rain + 0.3) { icon = 101; text = "多云"; }
        else { icon = 100; text = "晴"; }
        int humidity = (int) Math.min(98, Math.round(35 + 45 * c.wetness + 10 * season + (precip > 0 ? 25 : 0)));
        double w = noise(c.id + date + "wind");
        return new Day(date, tempMax, tempMin, icon, text, humidity, precip, (int) (w * 360), (int) Math.round(4 + 22 * w * w));
    }

    private static Map<String, Object> now(City c, Day d, ZonedDateTime t) {
        Map<String, Object> bean = hour(d, t);
        bean.remove("fxTime");
        bean.remove("pop");
        bean.put("obsTime", t.format(TIME));
        bean.put("feelsLike", String.valueOf(Integer.parseInt((String) bean.get("temp")) - d.windSpeed / 10));
        bean.put("vis", d.wet() ? "8" : "25");
        return bean;
    }

    private static Map<String, Object> hour(Day d, ZonedDateTime t) {
        double mid = (d.tempMax + d.tempMin) / 2.0, half = (d.tempMax - d.tempMin) / 2.0;
        int temp = (int) Math.round(mid + half * Math.cos(2 * Math.PI * (t.getHour() - 14) / 24.0));
        boolean night = t.getHour() < 6 || t.getHour() >= 19;
        int icon = night && d.icon <= 101 ? d.icon + 50 : d.icon;
        return map("fxTime", t.format(TIME), "temp", String.valueOf(temp), "icon", String.valueOf(icon), "text", d.text,
                "wind360", String.valueOf(d.wind360), "windDir", windDir(d.wind360), "windScale", String.valueOf(windScale(d.windSpeed)),
                "windSpeed", String.valueOf(d.windSpeed), "humidity", String.valueOf(d.humidity),
                "pop", String.valueOf(d.wet() ? 80 : d.icon == 104 ? 20 : 0), "precip", String.valueOf(d.precip / 24),
                "pressure", String.valueOf(1010 - (d.wet() ? 6 : 0)), "cloud", String.valueOf(d.icon == 100 ? 5 : d.icon == 101 ? 55 : 95),
                "dew", String.valueOf(temp - (100 - d.humidity) / 5));
    }

    private static Map<String, Object> dailyBean(City c, Day d) {
        // Sunrise and sunset from the latitude and the sun's declination; noon shifts with the longitude.
        double declination = -23.44 * Math.cos(2 * Math.PI * (d.date.getDayOfYear() + 10) / 365.0);
        double halfDay = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(c.lat)) * Math.tan(Math.toRadians(declination)))) / 15;
        double noon = 12 + (120 - c.lon) / 15;
        return map("fxDate", d.date.toString(), "sunrise", clock(noon - halfDay), "sunset", clock(noon + halfDay),
                "tempMax", String.valueOf(d.tempMax), "tempMin", String.valueOf(d.tempMin),
                "iconDay", String.valueOf(d.icon), "textDay", d.text,
                "iconNight", String.valueOf(d.icon <= 101 ? d.icon + 50 : d.icon), "textNight", d.text,
                "wind360Day", String.valueOf(d.wind360), "windDirDay", windDir(d.wind360),
                "windScaleDay", String.valueOf(windScale(d.windSpeed)), "windSpeedDay", String.valueOf(d.windSpeed),
                "humidity", String.valueOf(d.humidity), "precip", String.valueOf(d.precip),
                "uvIndex", String.valueOf(d.icon == 100 ? 7 : d.icon == 101 ? 4 : 1));
    }

    private static void minutely(Map<String, Object> out, Day d, ZonedDateTime t) {
        String type = d.icon >= 400 ? "snow" : "rain";
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            double precip = d.wet() ? Math.round(d.precip / 24 * (1 + Math.sin(i / 4.0)) * 100) / 100.0 : 0;
            list.add(map("fxTime", t.plusMinutes(5L * i).format(TIME), "precip", String.valueOf(precip), "type", type));
        }
        out.put("summary", d.wet() ? "未来两小时有" + d.text + "，出门记得带伞" : "未来两小时无降水");
        out.put("minutely", list);
    }

    private static Map<String, Object> air(City c, Day d, ZonedDateTime t) {
        double season = -Math.cos(2 * Math.PI * (d.date.getDayOfYear() - 15) / 365.0);
        int aqi = (int) Math.round(30 + 60 * noise(c.id + d.date + "air") + 35 * Math.max(0, -season) - (d.wet() ? 20 : 0));
        String category = aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
        return map("pubTime", t.truncatedTo(ChronoUnit.HOURS).format(TIME), "aqi", String.valueOf(aqi), "category", category,
                "primary", aqi > 50 ? "PM2.5" : "NA", "pm10", String.valueOf(aqi * 11 / 10), "pm2p5", String.valueOf(aqi * 7 / 10),
                "no2", String.valueOf(aqi / 3), "so2", String.valueOf(aqi / 10), "co", "0.6", "o3", String.valueOf(aqi / 2));
    }

    /** Sport (1), dressing (3) and UV (5) indices, or the ones listed in type ("0" or none for all). */
    private static List<Object> indices(Day d, String types) {
        int mean = (d.tempMax + d.tempMin) / 2;
        String[] dress = mean >= 28 ? new String[]{"1", "炎热", "天气炎热，宜穿短衫、短裤等清凉夏装。"}
                : mean >= 20 ? new String[]{"3", "舒适", "建议穿长袖衬衫、单裤等服装。"}
                : mean >= 10 ? new String[]{"5", "较冷", "建议穿夹克、风衣加毛衣等服装。"}
                : new String[]{"7", "寒冷", "天气寒冷，建议穿棉衣、羽绒服等厚实的冬装。"};
        String[][] all = {
                {"1", "运动指数", d.wet() ? "3" : "1", d.wet() ? "较不宜" : "适宜", d.wet() ? "有降水，建议在室内运动。" : "天气不错，适宜户外运动。"},
                {"3", "穿衣指数", dress[0], dress[1], dress[2]},
                {"5", "紫外线指数", d.icon == 100 ? "4" : d.icon == 101 ? "3" : "1", d.icon == 100 ? "强" : d.icon == 101 ? "中等" : "最弱",
                        d.icon == 100 ? "紫外线强，外出请涂防晒霜。" : "紫外线不强，无需特别防护。"}};
        // A missing type gives every index here, but the real service requires type. There, type 0
        // returns all of its index kinds, while this stub has only sport, dressing and UV.
        List<String> wanted = types == null || types.equals("0") ? null : List.of(types.split(","));
        List<Object> out = new ArrayList<>();
        for (String[] i : all) {
            if (wanted == null || wanted.contains(i[0])) {
                out.add(map("date", d.date.toString(), "type", i[0], "name", i[1], "level", i[2], "category", i[3], "text", i[4]));
            }
        }
        return out;
    }

    private static List<Object> warnings(City c, Day d, ZonedDateTime t) {
        String[] w = d.tempMax >= 35 ? new String[]{"11B09", "高温", "黄色", "Moderate", "Yellow", "最高气温将达" + d.tempMax + "℃，请注意防暑降温。"}
                : d.tempMin <= -10 ? new String[]{"11B05", "寒潮", "蓝色", "Minor", "Blue", "最低气温将降至" + d.tempMin + "℃，请注意防寒保暖。"}
                : null;
        if (w == null) return List.of();
        ZonedDateTime start = d.date.atStartOfDay(ZONE);
        return List.of(map("id", c.id + d.date.toString().replace("-", "") + w[0], "sender", c.adm1 + "气象台",
                "pubTime", start.plusHours(6).format(TIME), "title", c.name + "发布" + w[1] + w[2] + "预警",
                "startTime", start.plusHours(6).format(TIME), "endTime", start.plusDays(1).format(TIME), "status", "active",
                "severity", w[3], "severityColor", w[4], "type", w[0], "typeName", w[1], "text", c.name + "气象台发布" + w[1] + w[2] + "预警：" + w[5]));
    }

    private static Map<String, Object> amapLives(String city, String key) {
        if (key == null || key.isEmpty()) return map("status", "0", "info", "INVALID_USER_KEY", "infocode", "10001");
        if (city == null || city.isEmpty()) return map("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        City c = find(city);
        List<Object> lives = new ArrayList<>();
        if (c != null) {
            ZonedDateTime now = ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
            Day d = day(c, now.toLocalDate());
            Map<String, Object> h = hour(d, now);
            lives.add(map("province", c.adm1.replace("市", "").replace("省", ""), "city", c.adm1.endsWith("市") ? c.adm1 : c.name + "市",
                    "adcode", c.adcode, "weather", d.text, "temperature", h.get("temp"), "winddirection", windDir(d.wind360).replace("风", ""),
                    "windpower", "≤" + windScale(d.windSpeed), "humidity", String.valueOf(d.humidity),
                    "reporttime", now.toLocalDateTime().toString().replace('T', ' ') + ":00"));
        }
        return map("status", "1", "count", String.valueOf(lives.size()), "info", "OK", "infocode", "10000", "lives", lives);
    }

    private static Map<String, Object> cityBean(City c) {
        return map("name", c.name, "id", c.id, "lat", String.valueOf(c.lat), "lon", String.valueOf(c.lon), "adm2", c.name,
                "adm1", c.adm1, "country", "中国", "tz", "Asia/Shanghai", "utcOffset", "+08:00", "isDst", "0", "type", "city",
                "rank", "10", "fxLink", "https://weather.example.com/" + c.id);
    }

    private static String windDir(int degrees) {
        return WIND_DIRS[Math.floorMod(Math.round(degrees / 45f), 8)];
    }

    /** Beaufort scale of a speed in km/h. */
    private static int windScale(int speed) {
        return speed < 6 ? 1 : speed < 12 ? 2 : speed < 20 ? 3 : speed < 29 ? 4 : 5;
    }

    private static String clock(double hours) {
        return LocalTime.of(0, 0).plusMinutes(Math.round(hours * 60)).toString();
    }

    /** A number in [0, 1) fixed by the text. */
    private static double noise(String text) {
        long h = text.hashCode() * 0x9E3779B97F4A7C15L;
        h ^= h >>> 29;
        h *= 0xBF58476D1CE4E5B9L;
        return (h >>> 11) / (double) (1L << 53);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
