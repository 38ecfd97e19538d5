package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.BlogPostDto
import org.veldador.echurch.core.network.NetworkTag

/** Suspend source that loads the blog from the directory repository. */
internal class BlogFetchContinuation(private val repo: DirectoryRepository) : suspend () -> NetworkTag<List<BlogPostDto>> { override suspend fun invoke(): NetworkTag<List<BlogPostDto>> = repo.blog() }
