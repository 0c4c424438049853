package com.installshield.wizard;

import com.installshield.wizard.service.system.SystemUtilService;

import java.beans.PropertyDescriptor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the wizard framework's bean base: a bean belongs to one wizard, resolves
 * $P(beanId.property) through the getter of another bean of that wizard and serves the system
 * utility service.
 */
public class WizardBean {

    Wizard wizard;

    public Wizard getWizard() {
        return wizard;
    }

    public String resolveString(String s) {
        if (s == null) {
            return null;
        }
        return Pattern.compile("\\$P\\((\\w+)\\.(\\w+)\\)").matcher(s).replaceAll(m -> {
            try {
                Object bean = wizard.getBean(m.group(1));
                Object value = new PropertyDescriptor(m.group(2), bean.getClass()).getReadMethod().invoke(bean);
                return Matcher.quoteReplacement(String.valueOf(value));
            } catch (ReflectiveOperationException | java.beans.IntrospectionException e) {
                throw new IllegalArgumentException(m.group(), e);
            }
        });
    }

    public Object getService(String name) {
        return name.equals("systemUtilService") ? new SystemUtilService() : null;
    }

    public void build(WizardBuilderSupport builder) {
    }
}
