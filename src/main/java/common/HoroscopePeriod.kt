package common

/**
 * The horoscope periods, one tab each; the declaration order is the tab order.
 */
enum class HoroscopePeriod {
    DAILY, WEEKELY, MONTHLY, YEARLY
}
