// Stand-in for the platform's YFSCheckUserFilter, the servlet filter of its web login: it keeps
// its filter configuration and lets every request pass.
package com.yantra.yfs.ui.backend;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class YFSCheckUserFilter implements Filter {

	private FilterConfig filterConfig;

	public FilterConfig getFilterConfig() {
		return filterConfig;
	}

	public void setFilterConfig(FilterConfig filterConfig) {
		this.filterConfig = filterConfig;
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		setFilterConfig(filterConfig);
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		if (processRequest((HttpServletRequest) request, (HttpServletResponse) response)) {
			chain.doFilter(request, response);
		}
	}

	public boolean processRequest(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		return true;
	}

	protected String removeParams(String path) {
		int query = path.indexOf('?');
		return query < 0 ? path : path.substring(0, query);
	}

	public void destroy() {
	}
}
