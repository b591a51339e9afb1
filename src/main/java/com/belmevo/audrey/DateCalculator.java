/*
 * Computes pregnancy timelines from an expected delivery date given as year, month and day: weeks
 * elapsed and remaining, months remaining, and the conception month as a yyyy-MM string. Week and
 * month counts are measured from a date captured when the instance is created. The conception
 * month converts the LocalDate to a Date at the start of day in the system zone, then does
 * calendar arithmetic on it. Static helpers shift a Date by days, weeks or months.
 */
package com.belmevo.audrey;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateCalculator {

	/**
	 * Captured once per instance, so every count measures from creation day, not from the day of
	 * each call.
	 */
	LocalDate currentDate = LocalDate.now();
	int defaultPregnancyDurationInMonths = 9;
	int defaultPregnancyDurationInWeeks = 40;

	public long noOfWeeksSpentAsExpectantMum(int year, int month, int day) {
		LocalDate expectedDateOfDelivery = LocalDate.of(year, month, day);

		// weeks spent are counted against the default pregnancy duration
		long futureWeeks = ChronoUnit.WEEKS.between(currentDate, expectedDateOfDelivery);
		// Example: delivery 10 weeks away gives 40 - 10 = 30 weeks spent; WEEKS.between truncates,
		// so 10 weeks 6 days still counts as 10.
		long pastWeeks = defaultPregnancyDurationInWeeks - futureWeeks;
		return pastWeeks;
	}

	public long noOfWeeksRemaingToGiveBirth(int year, int month, int day) {
		LocalDate expectedDateOfDelivery = LocalDate.of(year, month, day);
		long futureWeeks = ChronoUnit.WEEKS.between(currentDate, expectedDateOfDelivery);
		return futureWeeks;
	}

	public String monthOfConception(int year, int month, int day) {
		LocalDate expectedDateOfDelivery = LocalDate.of(year, month, day);
		Date date = Date.from(expectedDateOfDelivery.atStartOfDay(ZoneId.systemDefault()).toInstant());

		// calculate the month of conception by subtracting the default pregnancy duration
		// from the expected date of delivery
		String conceptionDate = subtractMonths(date, defaultPregnancyDurationInMonths);
		return conceptionDate;
	}

	public long noOfMonthsRemaingToGiveBirth(int year, int month, int day) {
		LocalDate expectedDateOfDelivery = LocalDate.of(year, month, day);
		// Only whole months count: delivery 2 months 20 days away returns 2.
		long monthsRemaing = ChronoUnit.MONTHS.between(currentDate, expectedDateOfDelivery);
		return monthsRemaing;
	}

	public String addMonth(Date date, int months) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(date);
		// Calendar.add clamps the day when the target month is shorter, for example the 31st plus
		// one month lands on that month's last day; the output keeps only year and month.
		gregCal.add(GregorianCalendar.MONTH, months);
		String newDate = sdf.format(gregCal.getTime());
		return newDate;
	}

	public String subtractMonths(Date date, int months) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		GregorianCalendar gregCal = new GregorianCalendar();
		gregCal.setTime(date);
		gregCal.add(GregorianCalendar.MONTH, -months);
		String newDate = sdf.format(gregCal.getTime());
		return newDate;
	}

	public Date subtractWeeks(Date date, int weeks) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.add(Calendar.WEEK_OF_YEAR, -weeks);
		return cal.getTime();
	}

	public static Date addDays(Date date, int days) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

	public static Date addweeks(Date date, int weeks) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		// Adding WEEK_OF_MONTH shifts by 7 days per week, just as WEEK_OF_YEAR does in
		// subtractWeeks.
		cal.add(Calendar.WEEK_OF_MONTH, weeks);
		return cal.getTime();
	}

	public static Date addMonths(Date date, int months) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}

	public static Date subtractDays(Date date, int days) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		// A negative days value moves the date forward instead.
		cal.add(Calendar.DATE, -days);
		return cal.getTime();
	}
}
