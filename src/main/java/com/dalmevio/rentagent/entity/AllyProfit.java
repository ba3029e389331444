/*
 * Groups an ally's profit data from a response: a recommender's phone, overall order totals,
 * per-month order info and monthly statistics. Two nested static classes hold the phone and the
 * order totals. All counts and amounts are kept as Strings, so any caller doing arithmetic must
 * parse them. Accessors use snake_case names such as getOrder_statistics and getMonth_statistic,
 * which differ from most field names.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.util.List;

public class AllyProfit implements ParserEntity {

    private RecommendUserTelEntity recommendUserTel;
    private OrderStatisticsEntity order_statistics;
    private List<EverymonthOrderInfoEntity> everymonthOrderInfo;
    private List<DybMonthStaticEntity> monthStatistic;


    /**
     * Wraps a single tel string; an instance is held in recommendUserTel.
     */
    public static class RecommendUserTelEntity
    {
        private String tel;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Six totals as Strings: all-time and current-month figures for clients, orders and price.
     * Nothing here checks that they are numeric, so a caller that converts them must handle null
     * or non-numeric text.
     */
    public static class OrderStatisticsEntity
    {
        private String agentAllClientNum;

        private String agentAllOrderNum;

        private String agentAllPriceNum;

        private String agentCurrentMonthClientNum;

        private String agentCurrentMonthOrderNum;

        private String agentCurrentMonthPriceNum;

        public String getAgentAllClientNum() {
            return agentAllClientNum;
        }

        public String getAgentAllOrderNum() {
            return agentAllOrderNum;
        }

        public String getAgentAllPriceNum() {
            return agentAllPriceNum;
        }

        public String getAgentCurrentMonthClientNum() {
            return agentCurrentMonthClientNum;
        }

        public String getAgentCurrentMonthOrderNum() {
            return agentCurrentMonthOrderNum;
        }

        public String getAgentCurrentMonthPriceNum() {
            return agentCurrentMonthPriceNum;
        }

        public void setAgentAllClientNum(String agentAllClientNum) {
            this.agentAllClientNum = agentAllClientNum;
        }

        public void setAgentAllOrderNum(String agentAllOrderNum) {
            this.agentAllOrderNum = agentAllOrderNum;
        }

        public void setAgentAllPriceNum(String agentAllPriceNum) {
            this.agentAllPriceNum = agentAllPriceNum;
        }

        public void setAgentCurrentMonthClientNum(String agentCurrentMonthClientNum) {
            this.agentCurrentMonthClientNum = agentCurrentMonthClientNum;
        }

        public void setAgentCurrentMonthOrderNum(String agentCurrentMonthOrderNum) {
            this.agentCurrentMonthOrderNum = agentCurrentMonthOrderNum;
        }

        public void setAgentCurrentMonthPriceNum(String agentCurrentMonthPriceNum) {
            this.agentCurrentMonthPriceNum = agentCurrentMonthPriceNum;
        }
    }

    /**
     * The list is returned by reference and is null until it is set.
     */
    public List<DybMonthStaticEntity> getMonth_statistic() {
        return monthStatistic;
    }

    public void setMonth_statistic(List<DybMonthStaticEntity> month_statistic) {
        this.monthStatistic = month_statistic;
    }

    public List<EverymonthOrderInfoEntity> getEverymonth_order_info() {
        return everymonthOrderInfo;
    }

    public void setEverymonth_order_info(List<EverymonthOrderInfoEntity> everymonth_order_info) {
        this.everymonthOrderInfo = everymonth_order_info;
    }

    public OrderStatisticsEntity getOrder_statistics() {
        return order_statistics;
    }

    public void setOrder_statistics(OrderStatisticsEntity order_statistics) {
        this.order_statistics = order_statistics;
    }

    /**
     * Returns the nested wrapper, not the phone string itself; callers use getTel on it and must
     * check that it is not null first.
     */
    public RecommendUserTelEntity getRecommend_user_tel() {
        return recommendUserTel;
    }

    public void setRecommend_user_tel(RecommendUserTelEntity recommend_user_tel) {
        this.recommendUserTel = recommend_user_tel;
    }


}
