/*
 * Gson model of a builder project that maps JSON keys to fields and turns them into display text.
 * The numeric getters with a Text suffix show null or zero as "---". The parking getter maps two
 * codes to Persian labels. getCreatedDateText turns the created_at timestamp into a time of day or
 * a Persian calendar date. A project also links to its Builder, its Region and a list of Phone
 * entries.
 */
package com.vallatia.amlakplus.model.apiResponseModel.getbuilder;

import com.vallatia.amlakplus.model.Region;

import com.google.gson.annotations.SerializedName;

import date.PersianDate;

import app.model.DateStringBuilder;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BuilderProject implements Serializable
{
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String  name;
    @SerializedName("number_of_floors")
    private Integer numberOfFloors;
    @SerializedName("region")
    private Region region;
    @SerializedName("created_at")
    private String  createdAt;
    @SerializedName("address")
    private String  address;
    @SerializedName("build_age")
    private Integer buildAge;
    @SerializedName("infrastructure")
    private Integer infrastructure;
    @SerializedName("builder")
    private Builder builder;
    @SerializedName("unit_area_types")
    private Integer unitAreaTypes;
    @SerializedName("number_of_units")
    private Integer numberOfUnits;
    @SerializedName("description")
    private String  description;
    @SerializedName("renewal_code")
    private String  renewalCode;
    @SerializedName("number_of_roofs")
    private Integer numberOfRoofs;
    @SerializedName("longitude")
    private String  longitude;
    @SerializedName("latitude")
    private String  latitude;
    @SerializedName("step")
    private String  step;
    @SerializedName("modified_at")
    private String  modifiedAt;
    @SerializedName("parking")
    private String parking;
    /**
     * Stays null when the response has no phones key.
     */
    @SerializedName("phones")
    private List<Phone> phones = null;

    /**
     * UI selection flag with no SerializedName mapping. It starts false and, since it is not transient, is
     * serialized with the object.
     */
    public boolean selected = false;

    public Region getRegion()
    {
        return this.region;
    }


    public String getRenewalCode()
    {
        return this.renewalCode;
    }

    public String getStep()
    {
        return this.step;
    }

    public String getAddress()
    {
        return this.address;
    }

    /**
     * Null and zero both count as unknown, so buildAge 0 gives "---" and buildAge 12 gives "12";
     * the other Text getters below follow the same rule.
     */
    public String getBuildAgeText()
    {
        if (null == this.buildAge || this.buildAge == 0)
            return "---";
        else
            return this.buildAge.toString();
    }

    public Builder getBuilder()
    {
        return this.builder;
    }

    /**
     * Parses created_at as yyyy-MM-dd HH:mm:ss and returns H:mm when that falls on today's date,
     * or a Persian year/month/day string on any other day; a null created_at returns null.
     */
    public String getCreatedDateText()
    {
        if (null == createdAt)
            return null;

        // A value with a T separator is split on T and rejoined with a space so the pattern below
        // can read it; the result is written back into the createdAt field, so later calls see the
        // rewritten form.
        if (createdAt.contains("T"))
        {
            createdAt.replace("Z","");
            String[] x = createdAt.split("T");
            createdAt = x[0] + ' ' + x[1];
        }
        // SimpleDateFormat reads the text in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try
        {
            date = simpleDateFormat.parse(createdAt);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (null != date)
            calendar.setTime(date);

        String dateText;
        if (calendar == null)
            dateText = "نامشخص";
        else
        {
            Calendar now = Calendar.getInstance();
            // created today: show only the time
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH))
            {
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                // Only the minutes get a leading zero, so 9:05 gives hour "9" and minute 5 and
                // shows "9:05", while 14:30 stays "14:30".
                dateText = hour + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" + minute : minute);
            }
            else
            {
                // otherwise show the date as year/month/day
                PersianDate persianDate = new PersianDate();
                persianDate.gregorianYear = calendar.get(Calendar.YEAR);
                persianDate.gregorianMonth = DateStringBuilder.monthOf(persianDate, calendar, 2, 1);
                persianDate.convert();
                persianDate.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
                dateText = DateStringBuilder.builderFor(persianDate).append(persianDate.persianYear)
                    .append("/").append(persianDate.persianMonth)
                    .append("/").append(persianDate.persianDay).toString();
            }
        }
        return dateText;
    }

    public String getDescription()
    {
        return this.description;
    }

    public Integer getId()
    {
        return this.id;
    }

    public String getInfrastructureText()
    {
        if (null == this.infrastructure || this.infrastructure == 0)
            return "---";
        else
            return this.infrastructure.toString();
    }

    public String getName()
    {
        // A null or empty name shows "---".
        if (null != name && !name.isEmpty())
            return this.name;
        else
            return "---";
    }

    public String getNumberOfFloorsText()
    {
        if (null == numberOfFloors || numberOfFloors == 0)
            return "---";
        else
            return this.numberOfFloors.toString();
    }

    public String getNumberOfRoofsText()
    {
        if (null == numberOfRoofs || numberOfRoofs == 0)
            return "---";
        else
            return this.numberOfRoofs.toString();
    }

    public String getNumberOfUnitsText()
    {
        if (null == numberOfUnits || numberOfUnits == 0)
            return "---";
        else
            return this.numberOfUnits.toString();
    }

    /**
     * Raw parking code as received, unlike the label from getParkingText.
     */
    public String getParking()
    {
        return this.parking;
    }

    public String getParkingText()
    {
        // Matching is exact and case-sensitive: "PILOT" and "RAMP" get fixed Persian labels, and
        // anything else, including null or "pilot", gives "---".
        if (null != parking && parking.equals("PILOT"))
            return "پیلوت";
        else if (null != parking && parking.equals("RAMP"))
            return "رمپ";
        else
            return "---";
    }
}
